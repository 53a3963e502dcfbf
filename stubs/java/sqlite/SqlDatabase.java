// Stand-in for the database library's SQLite wrapper, over the framework's.
package sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class SqlDatabase {
    private final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) { this.db = db; }

    /**
     * Returns the changed row count, where the library's execSQL returns nothing.
     */
    public int execSql(String sql, Object... args) {
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            for (int i = 0; i < args.length; i++) { DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]); }
            return statement.executeUpdateDelete();
        }
    }

    public Cursor query(String sql, String... args) { return db.rawQuery(sql, args); }
}
