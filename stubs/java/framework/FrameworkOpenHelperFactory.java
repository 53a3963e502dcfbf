// Stand-in for the database library's open-helper factory, over the framework's.
package framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import migration.SchemaMigration;
import persistence.BaseDatabase;
import persistence.DbConfig;
import sqlite.SqlDatabase;

public class FrameworkOpenHelperFactory {
    public SQLiteOpenHelper create(DbConfig config, int version, String... schema) {
        return new SQLiteOpenHelper(config.context, config.name, null, version) {
            private boolean created;

            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only the given statements, unlike the database library, which also creates
                // and fills its identity-hash table.
                for (String sql : schema) db.execSQL(sql);
                created = true;
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (int at = oldVersion; at < newVersion; ) {
                    SchemaMigration step = config.migrationRegistry.migrations.get(at);
                    // There is no destructive fallback, unlike the database library, which can
                    // recreate the database if configured to.
                    if (step == null) {
                        throw new IllegalStateException("A migration from " + at + " to " + newVersion + " is missing");
                    }
                    step.migrate(new SqlDatabase(db));
                    at = step.endVersion;
                }
            }

            // The create callbacks run once the new database is open, so they may use it.
            @Override
            public SQLiteDatabase getWritableDatabase() {
                SQLiteDatabase db = super.getWritableDatabase();
                if (created) {
                    created = false;
                    for (BaseDatabase.OpenCallback callback : config.callbacks) callback.onCreate(new SqlDatabase(db));
                }
                return db;
            }
        };
    }
}
