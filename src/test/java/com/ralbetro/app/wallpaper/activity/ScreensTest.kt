/*
 * Robolectric tests that click through the main, category, video and image screens, then check the
 * started intents, toasts, logs, wallpaper bitmaps and Image rows that follow. Each test starts
 * from the main screen launched by the main field, after the app and the shadow wallpaper manager
 * are reset. idle drains queued main-looper work; idleUntil also sleeps between drains so work on
 * other threads can finish, then asserts the condition.
 */
package com.ralbetro.app.wallpaper.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Insets
import android.os.Looper
import android.view.*
import android.widget.TextView
import adapter.*
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.handlers.RunnableDispatcher
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.blackclover.databinding.ItemImageBinding
import com.ralbetro.app.wallpaper.*
import com.ralbetro.app.wallpaper.db.*
import com.sun.net.httpserver.HttpServer
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import player.SeekParams
import java.io.*
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wallpapers = shadowOf(WallpaperManager.getInstance(app))
    /**
     * JUnit makes a new instance for each test, so this reset and launch run before every test;
     * let only chains the calls.
     */
    private val main = newInstall().let { ShadowWallpaperManager.reset(); launchMainActivity() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        // Up to 301 checks; each false one sleeps 30 ms and then drains the looper, so the wait
        // ends near 9 s before the final assert.
        for (i in 0..300) if (!done()) Thread.sleep(30).also { idle() }
        assertTrue(done())
    }

    private fun <T : Activity> open(screen: Class<T>, id: String = "nature-2") = Robolectric.buildActivity(screen, Intent().putExtra("id", id)).setup()

    /**
     * copyTo without overwrite throws if the file already exists, so one test can open the video
     * screen this way only once.
     */
    private fun openVideo() = File("stubs/server/nature-1.mp4").copyTo(File(app.filesDir, "nature-1.mp4")).let { open(VideoPreviewActivity::class.java, "nature-1") }

    /**
     * media_uri NOTNULL gives 1 once a uri is stored, so "0 1 1" reads as not favourite,
     * downloaded and uri kept.
     */
    private fun row(id: String) = openDatabase().rows("SELECT is_favourite, is_downloaded, media_uri NOTNULL FROM Image WHERE id = '$id'")[0]

    private fun screensSet() = listOf(WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM).map { wallpapers.getBitmap(it) != null }

    @Test
    fun mainAndCategoryScreens() {
        val page = main.getBinding().viewPager.getChildAt(0) as RecyclerView
        for ((index, screen) in listOf(VideoPreviewActivity::class.java, PreviewActivity::class.java).withIndex()) {
            // Clicking items 0 and 1 of the first page must start the video and image screens for
            // nature-1 and nature-2.
            page.adapter.getView(index, null, page).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.name to "nature-${index + 1}", intent.component!!.className to intent.getStringExtra("id"))
        }
        // These holders were never bound by an adapter, and the null check below expects their
        // clicks to start nothing.
        ItemViewHolder(TextView(app)).itemView.performClick()
        ImageViewHolder(ItemImageBinding(View.inflate(app, R.layout.item_image, null))).itemView.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        main.getBinding().btnCategories.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val categories = Robolectric.buildActivity(CategoryActivity::class.java, request.intent).setup().get()
        val list = categories.requireViewById<RecyclerView>(R.id.recyclerView)
        list.adapter.getView(1, null, list).performClick()
        // Robolectric does not pass a result between built activities, so the picker's result is
        // handed to main by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        idle()
        RunnableDispatcher(main, 9).run()
        assertEquals(1, main.getBinding().viewPager.currentItem)
        assertTrue(ShadowLog.getLogs().any { it.msg == "setupView" })
        Robolectric.buildActivity(CategoryActivity::class.java).setup().get().run {
            requireViewById<View>(R.id.btnBack).performClick()
            assertTrue(isFinishing)
        }
        val spacer = main.requireViewById<View>(R.id.navigationView)
        // A 48 px bottom inset is sent, then a 0 px one; the height stays 48, so a zero inset does
        // not shrink the spacer.
        for (bottom in listOf(48, 0)) spacer.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, bottom)).build())
        assertEquals(48, spacer.layoutParams.height)
    }

    @Test
    fun videoFetch() {
        open(VideoPreviewActivity::class.java, "nature-1")
        // No server listens yet, so fetching the video fails and the failure toast appears.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.video_failed) }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0).apply { start() }
        // Each request gets the file under stubs/server at its path; a length of 0 makes
        // HttpServer send a chunked body of any size.
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> File("stubs/server" + it.requestURI.path).inputStream().copyTo(out) } }
        try {
            val activity = open(VideoPreviewActivity::class.java, "nature-1").get()
            idleUntil { activity.getBinding().playerView.player != null }
            activity.getPlayer().run { assertEquals(listOf(null, true, 0f, 2, SeekParams.CLOSEST_SYNC), listOf(playerError, playWhenReady, volume, repeatMode, seekParameters)) }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun videoScreenButtons() {
        val screen = openVideo()
        val activity = screen.get()
        val binding = activity.getBinding().apply { btnApply.performClick() }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER to 100001, request.intent.action to request.requestCode)
        // While the chooser request has no result, resuming shows no toast; after it returns
        // result 0, the next resume shows live_not_set.
        screen.pause().resume()
        assertNull(ShadowToast.getLatestToast())
        shadowOf(activity).receiveResult(request.intent, 0, null)
        screen.pause().resume()
        assertEquals(app.getString(R.string.live_not_set), ShadowToast.getTextOfLatestToast())
        binding.btnLockScreen.performClick()
        // The lock button sets only the lock bitmap; home, download and favourite then give both
        // bitmaps, row "1 1 1" and a selected button.
        assertEquals(listOf(true, false), screensSet())
        binding.btnHomeScreen.performClick()
        binding.btnDownload.performClick()
        binding.btnFavourite.performClick()
        assertEquals(listOf(true, true, "1 1 1", true), screensSet() + row("nature-1") + binding.btnFavourite.isSelected)
        binding.playerView.videoSurfaceView.performClick()
        assertFalse(binding.playerView.useController)
        activity.getPlayer().playerError = IOException()
        binding.btnApply.performClick()
        assertTrue(activity.isFinishing)
        screen.destroy()
        assertTrue(activity.getPlayer().released)
    }

    @Test
    fun imageScreen() {
        val activity = open(PreviewActivity::class.java).get()
        val binding = activity.getBinding()
        // While isApplying is set, apply shows no toast; once it is cleared, apply toasts applying
        // and both bitmaps arrive later, hence idleUntil.
        activity.getViewModel().isApplying = true
        binding.btnApply.performClick()
        assertNull(ShadowToast.getLatestToast())
        activity.getViewModel().isApplying = false
        binding.btnApply.performClick()
        assertEquals(app.getString(R.string.applying), ShadowToast.getTextOfLatestToast())
        idleUntil { screensSet() == listOf(true, true) }
        ShadowWallpaperManager.reset()
        // Two clicks, with the looper drained after each, still leave one fragment, so a second
        // click adds no second sheet.
        repeat(2) { binding.btnOptions.performClick().also { idle() } }
        assertEquals(1, activity.fragmentManager.fragments.size)
        (activity.fragmentManager.fragments[0].view as ViewGroup).getChildAt(1).performClick()
        assertEquals(listOf(true, false), screensSet())
        // Permission result -1 (denied) leaves the row at "0 0 0"; 0 (granted) downloads and keeps
        // a uri, giving "0 1 1".
        val seen = intArrayOf(-1, 0).map { activity.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(it)); row("nature-2") }
        assertEquals(listOf("0 0 0", "0 1 1"), seen)
        binding.btnShare.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        activity.getViewModel().isSharing = true
        binding.btnShare.performClick()
        assertTrue(ShadowLog.getLogs().any { it.msg == "shareImageWallpaper - sharing..." })
        binding.toggleButton.performClick()
        assertTrue(binding.toggleButton.isSelected)
        assertEquals(View.GONE, openVideo().get().getBinding().buttons.visibility)
    }
}
