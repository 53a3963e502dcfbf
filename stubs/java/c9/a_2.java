// Stand-in for a deferred value's handler.
package c9;
public interface a_2 {
    interface a_3 { void l(b_2 h); }
}
