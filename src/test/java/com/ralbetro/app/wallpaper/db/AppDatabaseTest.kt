/*
 * Checks the app database after a fresh install and after upgrading hand-built schema 1 to 3
 * files, comparing rows read as strings. openDatabase submits an empty task to the single io
 * thread and blocks on it, and that task runs only after everything queued before it.
 */
package com.ralbetro.app.wallpaper.db

import android.database.sqlite.SQLiteDatabase
import arch.TaskExecutors
import com.ralbetro.app.wallpaper.newInstall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each row becomes its column values joined by spaces, with SQL NULL printed as null, for example
 * "nature Nature 1".
 */
fun SQLiteDatabase.rows(sql: String) = rawQuery(sql, null).use { c ->
    generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { "${c.getString(it)}" } else null }.toList()
}

/** Opens the app's database, then waits for the background catalog refresh. */
fun openDatabase(): SQLiteDatabase = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
    .also { TaskExecutors.ioThreadExecutor.submit {}.get() }

private const val COLUMNS = "id, category_id, path, is_active, is_favourite, favourite_time, is_downloaded, downloaded_time, media_uri"

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun newFileGetsSchema4AndTheCatalog() {
        newInstall()
        val db = openDatabase()
        assertEquals(listOf("nature Nature 1", "city City 1", "archive Archive 0"), db.rows("SELECT id, name, is_active FROM Category"))
        // db.version leads the row, so the 4 there is the schema version.
        assertEquals(listOf("4 1 nature-1 nature images/nature-1.png 1 0 0 0 0 null nature-1.mp4 2"),
            db.rows("SELECT ${db.version}, ind, $COLUMNS, video_name, duration FROM Image WHERE ind = 1"))
    }

    @Test
    fun olderFilesUpgradeKeepingTheirRows() {
        // Each pass builds a version 1, 2 or 3 file by hand: is_active appears from 2, the
        // autoincrement ind from 3, and an old date_added column is present in all of them.
        for (version in 1..3) {
            newInstall()
            SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("wallpaper"), null).use {
                it.execSQL("CREATE TABLE Category (id PRIMARY KEY, name" + (if (version > 1) ", is_active INTEGER NOT NULL DEFAULT 1)" else ")"))
                it.execSQL("CREATE TABLE Image (${if (version > 2) "ind INTEGER PRIMARY KEY AUTOINCREMENT, " else ""}$COLUMNS, date_added)")
                it.execSQL("INSERT INTO Image VALUES ${if (version > 2) "(1, " else "("}'mine-1', 'mine', 'a.png', 1, 0, 0, 0, 0, NULL, 5), " +
                    "${if (version > 2) "(2, " else "("}'city-2', 'city', 'b.png', 1, 1, 7, 1, 8, 'content://media/1', 5)")
                it.execSQL("INSERT INTO Category (id, name) VALUES ('mine', 'Mine'), ('city', 'Old')")
                // Setting the version last makes opening upgrade from exactly that version.
                it.version = version
            }
            val db = openDatabase()
            // The upgrade keeps mine and its row, changes city's name from Old to City, adds
            // archive and nature, and moves city-2's path under images/ with its video fields
            // filled.
            assertEquals(listOf("archive Archive 0", "city City 1", "mine Mine 1", "nature Nature 1"), db.rows("SELECT id, name, is_active FROM Category ORDER BY id"))
            assertEquals(listOf("1 mine-1 mine a.png 1 0 0 0 0 null  0", "2 city-2 city images/city-2.png 1 1 7 1 8 content://media/1 city-2.mp4 2"),
                db.rows("SELECT ind, $COLUMNS, video_name, duration FROM Image WHERE ind < 3"))
        }
    }
}
