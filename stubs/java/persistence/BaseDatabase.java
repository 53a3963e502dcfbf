// Stand-in for the database library's database base class.
package persistence;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import migration.SchemaMigration;
import sqlite.SqlDatabase;

public abstract class BaseDatabase {
    public SQLiteOpenHelper openHelper;
    public Object autoCloser;
    public List<OpenCallback> callbacks;
    public Executor queryExecutor;
    public SerialTransactionExecutor transactionExecutor;
    public boolean allowMainThreadQueries;
    public final Map<Class<?>, Object> autoMigrationSpecs = new HashMap<>();
    public final Map<Class<?>, Object> typeConverters = new HashMap<>();

    public abstract SQLiteOpenHelper createOpenHelper(DbConfig config);

    public Set<Class<?>> getRequiredAutoMigrationSpecs() { return Collections.emptySet(); }
    public List<SchemaMigration> getAutoMigrations(Map<Class<?>, Object> specs) { return Collections.emptyList(); }
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return Collections.emptyMap(); }

    public <T> T unwrapOpenHelper(Class<T> type, Object helper) {
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    public SqlDatabase getDb() { return new SqlDatabase(openHelper.getWritableDatabase()); }

    public static class MigrationRegistry {
        public final Map<Integer, SchemaMigration> migrations = new HashMap<>();

        public void addMigrations(SchemaMigration... steps) { for (SchemaMigration step : steps) addMigration(step); }
        /**
         * Keeps one step per start version, with a later step replacing an earlier one, unlike the
         * database library, which keeps each start-end pair.
         */
        public void addMigration(SchemaMigration step) { migrations.put(step.startVersion, step); }
    }

    public abstract static class OpenCallback {
        public void onCreate(SqlDatabase db) {}
    }
}
