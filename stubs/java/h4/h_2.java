// Stand-in for the DRM provider's acquirer type.
package h4;
public interface h_2 {
    interface a_2 {}
}
