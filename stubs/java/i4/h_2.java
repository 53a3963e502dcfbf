// Stand-in for the DRM session's event listener.
package i4;
public interface h_2 {
    interface a_2 { void e(Exception e); }
}
