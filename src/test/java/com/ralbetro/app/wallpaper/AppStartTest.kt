/*
 * Robolectric helpers that reset the app to a first run, start it through its launcher intent and
 * read each category page's image count, plus a catalog check and a runner that prints the screen.
 * newInstall goes before launchMainActivity, so the launch finds no database file, no held
 * database instance and the preview flag off.
 */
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

fun newInstall() {
    // Closing the held helper first leaves no open connection on the file deleted below, and
    // clearing the field leaves no instance for the next launch to reuse.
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
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/**
 * The pager's d swaps in a freshly bound page as its only child, so child 0 is that page's list;
 * the pager is left on the last page afterwards.
 */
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
        assertEquals(listOf("Nature: 2 images", "City: 2 images"), mainScreen(launchMainActivity()))
    }
}

/** Starts the app under Robolectric and prints its main screen: `mvn -B -q test -Dtest=RunApp`. */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        newInstall()
        mainScreen(launchMainActivity()).forEach(::println)
    }
}
