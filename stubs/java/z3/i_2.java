// Stand-in for the transport's work initializer.
package z3;
public class i_2 {
    public a_2 b; public b_2 c;
    public i_2(a_2 b, b_2 c) { this.b = b; this.c = c; }
    public interface a_2 { Iterable<v3.i_2> G(); }
    public interface b_2 { void b(v3.i_2 c, int attempt); }
}
