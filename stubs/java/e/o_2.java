// Stand-in for the transport's logging, over android.util.Log.
package e;
import android.util.Log;
public class o_2 {
    public static void f(String t, String f, Object a) { Log.d(t, String.format(f, a)); }
    public static void h(String t, String m, Throwable e) { Log.e(t, m, e); }
    public static void k(String t, String m) { Log.i(t, m); }
}
