package com.ralbetro.app.wallpaper

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app under Robolectric and prints its main screen: `mvn -B -q test -Dtest=RunApp`. */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        newInstall()
        mainScreen(launchMainActivity()).forEach(::println)
    }
}
