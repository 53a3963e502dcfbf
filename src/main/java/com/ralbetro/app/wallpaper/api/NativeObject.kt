/*
 * Loads native-lib once and exposes three native string functions.
 */
package com.ralbetro.app.wallpaper.api

object NativeObject {
    init {
        System.loadLibrary("native-lib")
    }

    external fun baseUrl(): String
    external fun key(): String
    external fun initVector(): String
}
