// Stand-in for the crash reports' coordinator.
package k8;
public class i0_2 {
    public p8.e_2 b;
    public i0_2(p8.e_2 b) { this.b = b; }
}
