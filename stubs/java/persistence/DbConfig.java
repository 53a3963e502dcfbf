// Stand-in for the database library's configuration.
package persistence;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import framework.FrameworkOpenHelperFactory;

public class DbConfig {
    public final Context context;
    public final String name;
    public final FrameworkOpenHelperFactory openHelperFactory;
    public final BaseDatabase.MigrationRegistry migrationRegistry;
    public final List<BaseDatabase.OpenCallback> callbacks;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List<Object> typeConverters;
    public final List<Object> autoMigrationSpecs;

    /**
     * Unlike the library's configuration, which keeps them as fields, this stub drops
     * allowMainThreadQueries, multiInstanceIntent, the migration flags, the copy-from sources and
     * the prepackaged callback.
     */
    public DbConfig(Context context, String name, FrameworkOpenHelperFactory openHelperFactory,
            BaseDatabase.MigrationRegistry migrationRegistry, List<BaseDatabase.OpenCallback> callbacks,
            boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor,
            Object multiInstanceIntent, boolean requireMigration, boolean allowDestructiveDowngrade,
            Object migrationNotRequiredFrom, Object copyFromAssetPath, Object copyFromFile, Object prepackagedCallback,
            List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationRegistry = migrationRegistry;
        this.callbacks = callbacks;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
    }
}
