// Stand-in for the frame release helper (k period, l offset, ns).
package v5;
public class l_2 {
    public long k, l;
    public interface b_2 {
        interface a_2 { void k(android.view.Display d); }
    }
}
