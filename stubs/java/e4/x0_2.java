// Stand-in for the player, its listener and events.
package e4;
public interface x0_2 {
    interface c_2 { void C(l0_2 m); void c0(x0_2 p, d_2 e); }
    class d_2 {
        public u5.l_2 a;
        public d_2(u5.l_2 a) { this.a = a; }
    }
}
