/*
 * Wallpaper service whose engine plays live.mp4 from the files directory, the file
 * setWallpaperByType copies the chosen video to. Each engine holds one player, created when its
 * surface appears and released when the surface goes.
 */
package com.ralbetro.app.wallpaper.service

import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/** The live wallpaper: loops the saved video, muted, on the wallpaper's surface. */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = object : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            // MediaPlayer.create returns null when the file is missing or cannot be prepared,
            // which leaves the surface blank and player null.
            player = MediaPlayer.create(this@VideoWallpaperService, Uri.fromFile(File(filesDir, "live.mp4")), holder)?.apply {
                isLooping = true
                setVolume(0f, 0f)
                start()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            // Cleared so that a later surface starts with a new player.
            player = null
        }
    }
}
