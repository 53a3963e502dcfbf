/*
 * Copies the bundled catalog into the database. refreshData reads data.json, walks its categories
 * and their images, and saves each through the DAOs. The flags choose whether categories, images
 * or both are written. When asked to run asynchronously, it queues itself on the I/O executor with
 * synchronous set.
 */
package data

import android.content.Context
import arch.TaskExecutors
import com.ralbetro.app.wallpaper.db.AppDatabase
import org.json.JSONObject

/**
 * Runs on the calling thread and writes both tables.
 */
fun loadInitialData(context: Context) = refreshData(context, true, true, true)

/** Loads the bundled catalog (assets/data.json) into the tables, updating known rows by id. */
fun refreshData(context: Context, updateCategories: Boolean, updateImages: Boolean, synchronous: Boolean) {
    if (!synchronous) {
        // The database may still be opening (a migration): load once the open is done.
        TaskExecutors.ioThreadExecutor.execute { refreshData(context, updateCategories, updateImages, true) }
        return
    }
    val database = AppDatabase.getInstance(context)
    // A missing required key such as id, name or path makes getString throw JSONException, which
    // stops the load at that entry.
    val categories = JSONObject(context.assets.open("data.json").reader().use { it.readText() }).getJSONArray("categories")
    for (i in 0 until categories.length()) {
        val category = categories.getJSONObject(i)
        val categoryId = category.getString("id")
        if (updateCategories) {
            // A category with no "active" key is saved as active.
            database.categoryDao().save(categoryId, category.getString("name"), category.optBoolean("active", true))
        }
        if (!updateImages) continue
        val images = category.getJSONArray("images")
        for (j in 0 until images.length()) {
            val image = images.getJSONObject(j)
            // A missing video_name or duration falls back to the optString and optLong defaults,
            // empty and 0.
            database.imageDao().save(image.getString("id"), categoryId, image.getString("path"),
                image.optString("video_name"), image.optLong("duration"))
        }
    }
}
