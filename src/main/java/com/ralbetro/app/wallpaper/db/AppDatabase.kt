/*
 * Declares the app's database with three DAOs, its schema migrations and a process-wide singleton.
 * getInstance builds the database once under a lock through buildDatabase, which registers
 * migrations 1→2, 2→3 and 3→4, picks a journal mode, loads the generated implementation class by
 * name, then checks that the configured auto-migration specs and type converters match exactly
 * what that implementation requires. CreateCallback loads the initial data from its onCreate hook.
 * Migration3To4 also refreshes data through the application context after adding its columns.
 */
package com.ralbetro.app.wallpaper.db

import android.app.ActivityManager
import android.content.Context
import arch.TaskExecutors
import com.ralbetro.app.wallpaper.MainApplication
import data.CategoryDao
import data.FavouriteDao
import data.ImageDao
import data.loadInitialData
import data.refreshData
import framework.FrameworkOpenHelperFactory
import migration.SchemaMigration
import persistence.AutoClosingOpenHelper
import persistence.BaseDatabase
import persistence.CopyOpenHelper
import persistence.DbConfig
import persistence.SerialTransactionExecutor
import sqlite.SqlDatabase
import java.util.ArrayList
import java.util.BitSet
import java.util.Collections
import java.util.HashSet
import java.util.Objects

abstract class AppDatabase : BaseDatabase() {

    abstract fun categoryDao(): CategoryDao

    abstract fun imageDao(): ImageDao

    abstract fun favouriteDao(): FavouriteDao

    /**
     * Adds is_active to Category; existing rows get 1.
     */
    internal class Migration1To2 : SchemaMigration(1, 2) {
        override fun migrate(db: SqlDatabase) {
            db.execSql("ALTER TABLE Category ADD COLUMN is_active INTEGER NOT NULL DEFAULT 1")
        }
    }

    internal class Migration2To3 : SchemaMigration(2, 3) {
        override fun migrate(db: SqlDatabase) {
            // SQLite's ALTER TABLE cannot change a primary key, so Image is rebuilt with an
            // autoincrement ind key: rows are copied into ImageNew, the old table dropped and the
            // new one renamed. Copied rows get fresh ind values in insertion order.
            db.execSql("CREATE TABLE IF NOT EXISTS ImageNew (ind INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, category_id TEXT NOT NULL, path TEXT NOT NULL, is_active INTEGER NOT NULL, is_favourite INTEGER NOT NULL, favourite_time INTEGER NOT NULL, is_downloaded INTEGER NOT NULL, downloaded_time INTEGER NOT NULL, media_uri TEXT, date_added INTEGER NOT NULL)")
            db.execSql("INSERT INTO ImageNew (id, category_id, path,is_active, is_favourite, favourite_time, is_downloaded, downloaded_time, media_uri,date_added) SELECT id, category_id, path,is_active, is_favourite, favourite_time, is_downloaded, downloaded_time, media_uri,date_added FROM Image")
            db.execSql("DROP TABLE Image")
            db.execSql("ALTER TABLE ImageNew RENAME TO Image")
        }
    }

    internal class Migration3To4 : SchemaMigration(3, 4) {
        override fun migrate(db: SqlDatabase) {
            // Existing rows get an empty video_name and a duration of 0 from the column defaults.
            db.execSql("ALTER TABLE Image ADD COLUMN video_name TEXT NOT NULL DEFAULT ''")
            db.execSql("ALTER TABLE Image ADD COLUMN duration INTEGER NOT NULL DEFAULT 0")

            val context = MainApplication.getAppContext()
            // migrate receives no Context, so refreshData runs with the application context taken
            // from MainApplication, inside the migration itself.
            refreshData(context, true, true, false)
        }
    }

    companion object {

        val MIGRATION_1_2: SchemaMigration = Migration1To2()

        val MIGRATION_2_3: SchemaMigration = Migration2To3()

        val MIGRATION_3_4: SchemaMigration = Migration3To4()

        /**
         * Volatile so the unlocked read in getInstance sees an instance fully published by another
         * thread.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the first check skips the lock once built, the second stops two
         * threads that both saw null from building two databases. The application context is
         * passed so no activity is held.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) { instance ?: buildDatabase(context.applicationContext).also { instance = it } }

        fun buildDatabase(context: Context): AppDatabase {
            val migrationRegistry = BaseDatabase.MigrationRegistry()
            val migrations = arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            val migrationVersions = HashSet<Int>()
            for (migration in migrations) {
                migrationVersions.add(migration.startVersion)
                migrationVersions.add(migration.endVersion)
            }
            migrationRegistry.addMigrations(*migrations)
            val callbacks = ArrayList<BaseDatabase.OpenCallback>()
            callbacks.add(CreateCallback(context))
            val ioExecutor = TaskExecutors.ioThreadExecutor
            val openHelperFactory = FrameworkOpenHelperFactory()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            // journal mode 3 turns on write-ahead logging, low-RAM devices get 2
            val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
            val configuration = DbConfig(context, "wallpaper", openHelperFactory, migrationRegistry, callbacks, false,
                    journalMode, ioExecutor, ioExecutor, null, true, false, null, null, null, null, null, null)

            val databaseClass = AppDatabase::class.java
            val packageName = databaseClass.getPackage().name
            val canonicalName = databaseClass.canonicalName
            // the generated implementation is looked up by name
            val implName = (if (packageName.isNotEmpty()) canonicalName.substring(packageName.length + 1) else canonicalName)
                    .replace('.', '_') + "_Impl"
            // Example: AppDatabase in package com.ralbetro.app.wallpaper.db gives implName
            // AppDatabase_Impl and loads com.ralbetro.app.wallpaper.db.AppDatabase_Impl; a nested
            // Outer.Inner would become Outer_Inner_Impl. Each reflection failure is rethrown as a
            // RuntimeException naming the class.
            val created: Any = try {
                Class.forName(if (packageName.isEmpty()) implName else "$packageName.$implName", true, databaseClass.classLoader)
                        .newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("cannot find implementation for " + databaseClass.canonicalName + ". " + implName + " does not exist")
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor" + databaseClass.canonicalName)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of " + databaseClass.canonicalName)
            }
            val database = created as BaseDatabase
            // The open helper must exist before the checks below, which read database.openHelper.
            database.openHelper = database.createOpenHelper(configuration)

            val requiredSpecs = database.getRequiredAutoMigrationSpecs()
            val usedSpecs = BitSet()
            // Each required spec class is matched against the configured specs from the last index
            // down; the first assignable one is taken and its index marked used, and a required
            // spec with no match throws.
            for (specClass in requiredSpecs) {
                var foundIndex = -1
                for (index in configuration.autoMigrationSpecs.size - 1 downTo 0) {
                    if (specClass.isAssignableFrom(configuration.autoMigrationSpecs[index].javaClass)) {
                        usedSpecs.set(index)
                        foundIndex = index
                        break
                    }
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException("A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration.")
                }
                database.autoMigrationSpecs.put(specClass, configuration.autoMigrationSpecs[foundIndex])
            }
            // Every configured spec must have been claimed by some required class; any leftover
            // one throws.
            for (index in configuration.autoMigrationSpecs.size - 1 downTo 0) {
                if (!usedSpecs.get(index)) {
                    throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                }
            }
            // Auto migrations are added only for start versions with no registered migration, so
            // manual ones take precedence: an auto migration starting at 2 is skipped because
            // MIGRATION_2_3 already covers that start.
            for (migration in database.getAutoMigrations(database.autoMigrationSpecs)) {
                if (!Collections.unmodifiableMap(configuration.migrationRegistry.migrations).containsKey(migration.startVersion)) {
                    configuration.migrationRegistry.addMigration(migration)
                }
            }

            // If the helper chain contains a CopyOpenHelper, it is given the configuration.
            val copyOpenHelper = database.unwrapOpenHelper(CopyOpenHelper::class.java, database.openHelper)
            if (copyOpenHelper != null) {
                copyOpenHelper.databaseConfiguration = configuration
            }
            if (database.unwrapOpenHelper(AutoClosingOpenHelper::class.java, database.openHelper) != null) {
                Objects.requireNonNull(database.autoCloser)
                throw NullPointerException()
            }
            // Write-ahead logging is enabled exactly when the journal mode chosen above is 3.
            val writeAheadLogging = configuration.journalMode == 3
            database.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging)
            database.callbacks = configuration.callbacks
            database.queryExecutor = configuration.queryExecutor
            // Wrapping the transaction executor makes transactions run one after another.
            database.transactionExecutor = SerialTransactionExecutor(configuration.transactionExecutor)
            database.allowMainThreadQueries = false

            val requiredConverters = database.getRequiredTypeConverters()
            val usedConverters = BitSet()
            // Converters are matched like the specs above: for each converter class a DAO needs,
            // the configured list is scanned from the end for an assignable instance; index ends
            // at -1 when none matches, which throws naming the DAO.
            for (entry in requiredConverters.entries) {
                val daoClass = entry.key
                for (converterClass in entry.value) {
                    var index = configuration.typeConverters.size - 1
                    while (true) {
                        if (index < 0) {
                            index = -1
                            break
                        }
                        if (converterClass.isAssignableFrom(configuration.typeConverters[index].javaClass)) {
                            usedConverters.set(index)
                            break
                        }
                        index--
                    }
                    if (index < 0) {
                        throw IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                + daoClass.canonicalName + " is missing in the database configuration.")
                    }
                    database.typeConverters.put(converterClass, configuration.typeConverters[index])
                }
            }
            // Any configured converter not claimed by some DAO is rejected.
            for (index in configuration.typeConverters.size - 1 downTo 0) {
                if (!usedConverters.get(index)) {
                    val converter = configuration.typeConverters[index]
                    throw IllegalArgumentException("Unexpected type converter " + converter
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                }
            }
            return database as AppDatabase
        }

        /**
         * Registered in buildDatabase; its onCreate hook loads the initial data with the context
         * it was built with, which is the application context when it comes through getInstance.
         */
        class CreateCallback(val context: Context) : BaseDatabase.OpenCallback() {
            override fun onCreate(db: SqlDatabase) {
                loadInitialData(context)
            }
        }
    }
}
