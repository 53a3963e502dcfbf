/*
 * Still-image preview: wires the six preview buttons to PreviewClickListener and applies the image
 * when the option sheet reports a choice.
 */
package com.ralbetro.app.wallpaper.activity

import android.os.Bundle
import app.wallpaper.handlers.BasePreviewActivity
import app.wallpaper.handlers.PreviewClickListener
import fragment.OptionBottomSheetFragment

class PreviewActivity : BasePreviewActivity(), OptionBottomSheetFragment.Listener {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Each button's index in this list is passed as its type, so reordering the list changes
        // which action a button gets.
        getBinding().run { listOf(actionButton, btnBack, toggleButton, btnApply, btnOptions, btnShare) }
            .forEachIndexed { type, view -> view.setOnClickListener(PreviewClickListener(this, type)) }
    }

    override fun onOptionSelected(type: WallpaperType) {
        // Passes the WallpaperManager flag on, and does nothing if no image was loaded.
        getViewModel().wallpaper.value?.setWallpaperByType(type.wallpaperType, this)
    }
}
