/*
 * Shows a muted, looping preview of a wallpaper video and lets the user apply it as live, lock or
 * home wallpaper, download it or favourite it. onCreate wires the buttons and observers, then
 * calls initExoPlayer. If the video file is not on disk yet, the view model is asked to fetch it,
 * and a later status with code 200 arriving through onFetchStatus runs initExoPlayer again. The
 * player is created lazily once, shared by every call and released in onDestroy. onActivityResult
 * and onResume together hand control to AppManager when the user comes back after request 100001.
 */
package com.ralbetro.app.wallpaper.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralbetro.app.wallpaper.blackclover.R
import common.BaseActivity
import common.ExtractorsAdapterFactory
import drm.DrmManager
import drm.DrmManagerProvider
import event.StatusEvent
import extractor.DefaultExtractorSet
import manager.AppManager
import player.BufferLoadControl
import player.MediaEntry
import player.PlayerBuilder
import player.SeekParams
import player.VideoPlayer
import source.ProgressiveSource
import upstream.BufferAllocator
import upstream.LoadErrorPolicy
import upstream.LocalDataSourceFactory
import util.MediaUtil
import java.util.Objects

class VideoPreviewActivity : BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Counts onResume calls; the first resume follows creation, so only a count above 1 means the
     * user came back to this screen.
     */
    private var resumeCount = ZERO
    /**
     * Set by onActivityResult for request 100001 and cleared in onResume once AppManager has been
     * told.
     */
    private var isLiveStarted = false

    override fun onFetchStatus(status: StatusEvent) {
        super.onFetchStatus(status)
        // Only status code 200 retries the player setup; any other status is left to the base
        // class handling.
        if (status.code == 200) {
            initExoPlayer()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.alpha_in, R.anim.slide_out_down)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)


        getBinding().playerView.visibility = View.VISIBLE
        getBinding().imageView.visibility = View.GONE

        applyPreviewState(getSharedViewModel().getPreviewState())

        getBinding().btnApply.setOnClickListener {
            // If the attached player has reported an error, the apply button just closes the
            // screen; with no error, or no player attached yet, it sets the live wallpaper.
            getBinding().playerView.player?.playerError?.let {
                onBackPressed()
            } ?: run {
                getViewModel().wallpaper.value?.setWallpaperByType(WallpaperType.LIVE.wallpaperType, this)
            }
        }

        getBinding().btnLockScreen.setOnClickListener {
            getViewModel().wallpaper.value?.setWallpaperByType(WallpaperType.LOCK.wallpaperType, this)
        }

        getBinding().btnHomeScreen.setOnClickListener {
            getViewModel().wallpaper.value?.setWallpaperByType(WallpaperType.HOME.wallpaperType, this)
        }

        getBinding().btnDownload.setOnClickListener {
            getViewModel().wallpaper.value?.downloadWallpaper(this)
        }

        getBinding().btnFavourite.setOnClickListener {
            getViewModel().wallpaper.value?.favouriteWallpaper(this)
        }

        getViewModel().wallpaper.observe(this) {
            onWallpaperLoaded(it)
        }

        getViewModel().status.observe(this) {
            onFetchStatus(it)
        }

        // Runs on every creation; when the file is missing this only triggers fetchVideo.
        initExoPlayer()
    }

    /**
     * Built on the first getPlayer call, so repeated initExoPlayer calls reuse the same player
     * instance.
     */
    private val playerLazy = lazy {
        val allocator = BufferAllocator(true, 65536)
        val loadControl = BufferLoadControl(allocator, 50000, 50000, 2500, 5000, -1, false, 0, false)
        PlayerBuilder(this).apply {
            setLoadControl(loadControl)
        }.build()
    }

    fun getPlayer(): VideoPlayer {
        return playerLazy.value
    }

    private fun initExoPlayer() {
        // The view model's video file is used only if it already exists on disk; otherwise uri
        // stays null.
        val uri = getViewModel().getVideoFile(getViewModel().getApplication<Application>()).let {
            if (it.exists()) {
                Uri.fromFile(it)
            } else {
                null
            }
        }
        logD("initExoPlayer - uri: $uri")
        if (uri == null) {
            // the video file is not there yet, let the view model fetch it
            getViewModel().fetchVideo()
            return
        }
        uri.let {
            val dataSourceFactory = LocalDataSourceFactory(this, MediaUtil.getUserAgent(this, getString(R.string.app_name)))
            val extractors = DefaultExtractorSet()
            val extractorsAdapter = ExtractorsAdapterFactory(extractors)
            val drmProvider = DrmManagerProvider()
            val errorPolicy = LoadErrorPolicy()
            val mediaEntry = MediaEntry.fromUri(it)

            // Fails fast with NullPointerException if the entry has no properties.
            Objects.requireNonNull(mediaEntry.properties)
            val drmConfig = mediaEntry.properties.drmConfig
            // A DRM manager is built only when the entry carries a DRM config and the SDK is at
            // least JELLY_BEAN_MR2; every other case uses DrmManager.NONE.
            val drmManager = if (drmConfig != null && MediaUtil.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Under the provider's lock the manager is rebuilt only when the config differs
                // from the cached one; the block's value is the non-null manager returned by
                // requireNonNull.
                synchronized(drmProvider.lock) {
                    if (!MediaUtil.areEqual(drmConfig, drmProvider.drmConfig)) {
                        drmProvider.drmConfig = drmConfig
                        drmProvider.manager = drmProvider.createManager(drmConfig)
                    }
                    Objects.requireNonNull(drmProvider.manager)
                }
            } else {
                DrmManager.NONE
            }
            // 1048576: continue-loading interval in bytes (1 MiB)
            getPlayer().setMediaSource(ProgressiveSource(mediaEntry, dataSourceFactory, extractorsAdapter, drmManager, errorPolicy, 1048576, null))
            getPlayer().apply {
                prepare()
                setPlayWhenReady(true)
                // Volume 0 keeps the preview silent.
                setVolume(0f)
                // loop the preview video
                setRepeatMode(2)
                setSeekParameters(SeekParams.CLOSEST_SYNC)
            }
            getBinding().playerView.player = getPlayer()
            // Tapping the video surface toggles whether the playback controller is used.
            getBinding().playerView.videoSurfaceView?.setOnClickListener {
                getBinding().playerView.useController = !getBinding().playerView.useController
            }
        }
    }

    override fun onDestroy() {
        logD("onDestroy")
        super.onDestroy()
        // The player is released after super; if it was never built, getPlayer creates it here
        // first and then releases it.
        getPlayer().release()
    }

    override fun onResume() {
        super.onResume()
        resumeCount ++
        logD("onResume - isLiveStarted: $isLiveStarted - resumeCount: $resumeCount")
        // Example: after onActivityResult sets the flag, the next resume with count 2 or more
        // clears it and calls handleResume once; the first resume after creation never does.
        if (isLiveStarted && resumeCount > 1) {
            isLiveStarted = false
            AppManager.getInstance().handleResume(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logD("onActivityResult - requestCode: $requestCode - resultCode: $resultCode - resumeCount: $resumeCount")
        if (requestCode == 100001) {
            isLiveStarted = true
        }
    }

}
