// Stand-in for the event store's schema helper: j() opens its database.
package a4;
import android.database.sqlite.SQLiteDatabase;
public class c_2 extends android.database.sqlite.SQLiteOpenHelper {
    public c_2(android.content.Context c) { super(c, null, null, 1); }
    public void onCreate(SQLiteDatabase d) {}
    public void onUpgrade(SQLiteDatabase d, int o, int n) {}
    public Object j() { return getWritableDatabase(); }
}
