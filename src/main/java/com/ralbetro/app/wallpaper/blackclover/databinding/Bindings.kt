/*
 * View bindings written by hand: each class looks up its views by id from an inflated root once,
 * at construction. requireViewById throws when an id is absent, so a layout that lacks a view
 * fails when the screen opens rather than on first use. @JvmField exposes some fields as plain
 * Java fields.
 */
package com.ralbetro.app.wallpaper.blackclover.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.ralbetro.app.wallpaper.blackclover.R
import player.PlayerView

class ActivityMainBinding(val root: View) {
    val btnCategories: View = root.requireViewById(R.id.btnCategories)
    @JvmField val viewPager: ViewPager2 = root.requireViewById(R.id.viewPager)
}

class ItemImageBinding(val root: View) {
    @JvmField val image: AppCompatImageView = root.requireViewById(R.id.image)
}

/**
 * Used by BasePreviewActivity; PreviewActivity wires six of these buttons by their position in its
 * own list.
 */
class ActivityPreviewBinding(val root: View) {
    val image: ImageView = root.requireViewById(R.id.image)
    @JvmField val actionButton: View = root.requireViewById(R.id.actionButton)
    val btnBack: View = root.requireViewById(R.id.btnBack)
    @JvmField val toggleButton: View = root.requireViewById(R.id.toggleButton)
    val btnApply: View = root.requireViewById(R.id.btnApply)
    val btnOptions: View = root.requireViewById(R.id.btnOptions)
    val btnShare: View = root.requireViewById(R.id.btnShare)
}

/**
 * Used by BaseActivity for the video preview screen.
 */
class ActivityVideoPreviewBinding(val root: View) {
    val playerView: PlayerView = root.requireViewById(R.id.playerView)
    val imageView: View = root.requireViewById(R.id.imageView)
    val buttons: View = root.requireViewById(R.id.buttons)
    val btnApply: View = root.requireViewById(R.id.btnApply)
    val btnLockScreen: View = root.requireViewById(R.id.btnLockScreen)
    val btnHomeScreen: View = root.requireViewById(R.id.btnHomeScreen)
    val btnDownload: View = root.requireViewById(R.id.btnDownload)
    val btnFavourite: View = root.requireViewById(R.id.btnFavourite)
}
