package com.ralbetro.app.wallpaper

import androidx.recyclerview.widget.RecyclerView
import com.ralbetro.app.wallpaper.activity.MainActivity
import com.ralbetro.app.wallpaper.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewmodel.SharedViewModel

/** A new install: the database instance of an earlier test is closed and forgotten. */
fun newInstall() {
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.openHelper?.close()
    field.set(null, null)
    RuntimeEnvironment.getApplication().deleteDatabase("wallpaper")
    SharedViewModel.setPreviewState(false)
}

/** Starts the app from the manifest's launcher entry, as the Android host would. */
fun launchMainActivity(): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/** What the main screen lists: each page's category and its number of images. */
fun mainScreen(activity: MainActivity): List<String> {
    val pager = activity.getBinding().viewPager
    return activity.categories.mapIndexed { page, category ->
        pager.d(page, false)
        "${category.name}: ${(pager.getChildAt(0) as RecyclerView).adapter.count} images"
    }
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun newInstallStartsWithTheBundledCatalog() {
        newInstall()
        val activity = launchMainActivity()
        assertEquals(listOf("Nature: 2 images", "City: 3 images", "Space: 1 images"), mainScreen(activity))
    }
}
