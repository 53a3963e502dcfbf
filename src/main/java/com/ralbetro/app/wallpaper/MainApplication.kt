/*
 * Keeps the Application in a static field at startup, so code without a Context can get it from
 * getAppContext, which throws if called before onCreate.
 */
package com.ralbetro.app.wallpaper

import android.app.Application
import android.content.Context

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        private lateinit var appContext: Context

        fun getAppContext(): Context = appContext
    }
}
