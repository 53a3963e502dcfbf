/*
 * Extensions that decode a catalog image from the app's assets and use it as a wallpaper, a
 * gallery item or a favourite. Still wallpapers go through WallpaperManager.setBitmap with a
 * screen flag. The live type instead copies the image's video to live.mp4 in the files directory,
 * which VideoWallpaperService plays, and then opens the system live-wallpaper screen. Saving
 * writes the raw asset bytes to MediaStore and records the resulting URI in the database.
 */
package com.ralbetro.app.wallpaper.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.ralbetro.app.wallpaper.db.AppDatabase
import com.ralbetro.app.wallpaper.service.VideoWallpaperService
import common.BaseActivity
import data.Image
import java.io.File

/** HOME and LOCK are the WallpaperManager flags of those screens. */
enum class WallpaperType(val wallpaperType: Int) {
    HOME(WallpaperManager.FLAG_SYSTEM),
    LOCK(WallpaperManager.FLAG_LOCK),
    /**
     * Differs from FLAG_SYSTEM (1) and FLAG_LOCK (2), so setWallpaperByType can pick the video
     * path when it sees this value.
     */
    LIVE(4)
}

/**
 * Decodes the whole asset at full size, and the stream is closed once decoding ends.
 */
fun Image.bitmap(context: Context): Bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) }

fun Image.setWallpaper(context: Context, which: Int) {
    // The null crop hint uses the whole bitmap, true allows backup, and which picks home, lock or
    // both.
    WallpaperManager.getInstance(context).setBitmap(bitmap(context), null, true, which)
}

/** HOME / LOCK: the still image on that screen; LIVE: the system's screen for the video wallpaper. */
fun Image.setWallpaperByType(type: Int, activity: Activity) {
    // Any other value goes straight to setWallpaper, including HOME or LOCK combined (1 | 2 = 3).
    if (type != WallpaperType.LIVE.wallpaperType) return setWallpaper(activity, type)
    // Overwrites any earlier live.mp4. If the video file is missing, the old live.mp4 is kept and
    // the live-wallpaper screen still opens.
    File(activity.filesDir, videoName).takeIf { it.exists() }?.copyTo(File(activity.filesDir, "live.mp4"), true)
    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity, VideoWallpaperService::class.java))
    activity.startActivityForResult(intent, 100001)
}

fun Image.saveToMediaStore(context: Context): Uri {
    val values = ContentValues()
    // The file is named after the image id, and the asset bytes are copied as they are, not
    // re-encoded.
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "$id.png")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // Throws if the resolver refuses the insert.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    context.contentResolver.openOutputStream(uri)!!.use { output -> context.assets.open(path).use { it.copyTo(output) } }
    return uri
}

fun Image.downloadWallpaper(activity: Activity) {
    val uri = saveToMediaStore(activity)
    // Each download inserts a new gallery item and overwrites the stored URI and time
    // (milliseconds) for this id.
    AppDatabase.getInstance(activity).imageDao().markDownloaded(id, System.currentTimeMillis(), uri.toString())
}

fun Image.favouriteWallpaper(activity: BaseActivity) {
    // The flipped copy is written to the database first, then pushed into the model so observers
    // see the new favourite state.
    val image = copy(isFavourite = !isFavourite)
    AppDatabase.getInstance(activity).favouriteDao().setFavourite(id, image.isFavourite, System.currentTimeMillis())
    activity.getViewModel().wallpaper.value = image
}
