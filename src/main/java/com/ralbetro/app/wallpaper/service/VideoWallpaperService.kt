package com.ralbetro.app.wallpaper.service

import android.content.Context
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/** The live wallpaper: loops the saved video, muted, on the wallpaper's surface. */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = object : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(videoFile(this@VideoWallpaperService).path)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                start()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
        }
    }

    companion object {
        fun videoFile(context: Context) = File(context.filesDir, "live.mp4")
    }
}
