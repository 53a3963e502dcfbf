// Stand-in for the event store's callbacks and metadata entry.
package a4;
public interface m_2 {
    interface b_2 { Object apply(Object i); }
    interface d_2 { Object a(); }
    class c_2 {
        public String a, b;
        public c_2(String a, String b, Object u) { this.a = a; this.b = b; }
    }
}
