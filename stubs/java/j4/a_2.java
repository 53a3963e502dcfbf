// Stand-in for the seeker's timestamp converter.
package j4;
public interface a_2 {
    interface d_2 { long f(long v); }
}
