/*
 * A blank view that passes each window-insets change to a TaskDispatcher built around itself, and
 * returns the insets unchanged rather than consumed.
 */
package com.ralbetro.app.wallpaper.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.wallpaper.handlers.TaskDispatcher
import l0.d0_2

class EmptyNavigationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        val listener = TaskDispatcher(this)
        setOnApplyWindowInsetsListener { view, insets ->
            listener.h(view, d0_2(insets))
            insets
        }
    }
}
