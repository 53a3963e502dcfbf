// Stand-in for the codec score provider and query failure.
package u4;
public interface r_2 {
    interface g_2 { int i(Object c); }
    class c_2 extends Exception {}
}
