/*
 * Data classes and DAOs written by hand over the raw database. Reads go through Cursor.toList,
 * which turns each row into an object and closes the cursor. Writes use execSql with bound
 * arguments. Lists come back in rowid or ind order. Image saves first update the catalog columns
 * and insert only when the update matched no row.
 */
package data

import android.database.Cursor
import persistence.BaseDatabase

data class Category(val id: String, val name: String)

data class Image(val id: String, val path: String, val videoName: String, val isFavourite: Boolean)

/**
 * An empty cursor gives an empty list; use closes the cursor even if the row lambda throws.
 */
private fun <T> Cursor.toList(row: Cursor.() -> T): List<T> = use { generateSequence { if (moveToNext()) row() else null }.toList() }

class CategoryDao(private val database: BaseDatabase) {

    fun getActive(): List<Category> =
        database.getDb().query("SELECT id, name FROM Category WHERE is_active = 1 ORDER BY rowid").toList { Category(getString(0), getString(1)) }

    fun save(id: String, name: String, isActive: Boolean) {
        database.getDb().execSql("INSERT OR REPLACE INTO Category (id, name, is_active) VALUES (?, ?, ?)", id, name, isActive)
    }
}

class ImageDao(private val database: BaseDatabase) {

    private fun query(where: String, value: String) = database.getDb()
        .query("SELECT id, path, video_name, is_favourite FROM Image WHERE $where ORDER BY ind", value)
        .toList { Image(getString(0), getString(1), getString(2), getInt(3) == 1) }

    fun getByCategory(categoryId: String) = query("category_id = ? AND is_active = 1", categoryId)

    /**
     * When several rows share the id, the one with the lowest ind is returned, and null when none
     * match.
     */
    fun get(id: String) = query("id = ?", id).firstOrNull()

    /** Catalog fields only, so a known image keeps its favourite and download state. */
    fun save(id: String, categoryId: String, path: String, videoName: String, duration: Long) {
        val db = database.getDb()
        // An update result of 0 is treated as an unknown id and leads to the insert.
        if (db.execSql("UPDATE Image SET category_id = ?, path = ?, video_name = ?, duration = ? WHERE id = ?",
                categoryId, path, videoName, duration, id) == 0) {
            // New rows start active, not favourite and not downloaded, with date_added set to the
            // current time in milliseconds.
            db.execSql("INSERT INTO Image (id, category_id, path, is_active, is_favourite, favourite_time, is_downloaded, downloaded_time, date_added, video_name, duration) VALUES (?, ?, ?, 1, 0, 0, 0, 0, ?, ?, ?)",
                id, categoryId, path, System.currentTimeMillis(), videoName, duration)
        }
    }

    fun markDownloaded(id: String, time: Long, mediaUri: String) {
        database.getDb().execSql("UPDATE Image SET is_downloaded = 1, downloaded_time = ?, media_uri = ? WHERE id = ?", time, mediaUri, id)
    }
}

class FavouriteDao(private val database: BaseDatabase) {

    fun setFavourite(id: String, isFavourite: Boolean, time: Long) {
        // favourite_time is updated both when a favourite is set and when it is cleared.
        database.getDb().execSql("UPDATE Image SET is_favourite = ?, favourite_time = ? WHERE id = ?", isFavourite, time, id)
    }
}
