// Stand-in for a finished task.
package u6;
public class h_2 {
    Object a; Exception b;
    public h_2(Object a, Exception b) { this.a = a; this.b = b; }
    public boolean l() { return b == null; }
    public Object h() { return a; }
    public Exception g() { return b; }
}
