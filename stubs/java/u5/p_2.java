// Stand-in for the listener set's events.
package u5;
public interface p_2 {
    interface a_2 { void b(Object l); }
    interface b_2 { void g(Object l, l_2 f); }
}
