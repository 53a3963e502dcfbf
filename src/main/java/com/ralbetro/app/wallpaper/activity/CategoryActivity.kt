/*
 * Lists the active categories and scrolls to the page the caller passed in. A tap returns the
 * row's position as the "page" result extra and finishes the screen.
 */
package com.ralbetro.app.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import adapter.CategoryAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.handlers.ClickDispatcher
import app.wallpaper.handlers.RunnableDispatcher
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.db.AppDatabase

class CategoryActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_category)
        requireViewById<View>(R.id.btnBack).setOnClickListener(ClickDispatcher(this))
        val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
        // The category query runs on the main thread while the adapter is built.
        recyclerView.setAdapter(CategoryAdapter(AppDatabase.getInstance(this).categoryDao().getActive()) { _, position ->
            setResult(RESULT_OK, Intent().putExtra("page", position))
            finish()
        })
        // Falls back to the first row when the caller passes no page.
        recyclerView.betterSmoothScrollToPosition(intent.getIntExtra("page", 0))
    }
}

fun RecyclerView.betterSmoothScrollToPosition(position: Int) {
    // The scroll is posted to the view's message queue rather than run at once, so it happens
    // after the current onCreate pass; RunnableDispatcher does the work.
    post(RunnableDispatcher(this, position))
}
