/*
 * Main screen. A ViewPager2 holds one page per active category, and each page is a RecyclerView of
 * that category's images. Tapping an image opens the still or the video preview, depending on the
 * image's video name. The categories button opens CategoryActivity with the current page. The page
 * it returns is reached by a RunnableDispatcher posted on the pager. The category list is loaded
 * once in onCreate and read by the page adapter.
 */
package com.ralbetro.app.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import adapter.ImageAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.handlers.RunnableDispatcher
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.blackclover.databinding.ActivityMainBinding
import com.ralbetro.app.wallpaper.db.AppDatabase
import data.Category
import data.Image

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Public and lateinit, so reading it before onCreate throws.
     */
    lateinit var categories: List<Category>

    fun getBinding() = binding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityMainBinding(layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        val database = AppDatabase.getInstance(this)
        categories = database.categoryDao().getActive()
        binding.viewPager.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = categories.size

            // Each page view is a bare RecyclerView whose adapter is replaced on every bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(RecyclerView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Runs a query on the main thread each time a page is bound, so a page that
                // scrolls back into view queries again.
                val images = database.imageDao().getByCategory(categories[position].id)
                (holder.itemView as RecyclerView).setAdapter(ImageAdapter(images) { _, index -> openPreview(images[index]) })
            }
        })
        binding.btnCategories.setOnClickListener {
            // onActivityResult acts on any RESULT_OK that has data, whatever the request code.
            startActivityForResult(Intent(this, CategoryActivity::class.java).putExtra("page", binding.viewPager.currentItem), 1)
        }
    }

    private fun openPreview(image: Image) {
        // Images without a video name open the still preview, and all others open the video
        // preview.
        val screen = if (image.videoName.isEmpty()) PreviewActivity::class.java else VideoPreviewActivity::class.java
        startActivity(Intent(this, screen).putExtra("id", image.id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing page extra falls back to page 0.
        if (resultCode == RESULT_OK && data != null) setupView(data.getIntExtra("page", 0))
    }

    private fun setupView(page: Int) {
        binding.viewPager.post(RunnableDispatcher(this, page))
    }
}
