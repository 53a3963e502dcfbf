/*
 * Shows category names and wallpaper images as RecyclerView rows and reports taps through a shared
 * OnItemClickListener. Each adapter passes its listener to every holder it creates. Each holder
 * sets as its click listener a ClickDispatcher built around itself. Category rows are bare
 * TextViews showing the name. Image rows inflate item_image and decode the image's asset into a
 * bitmap on every bind.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.handlers.ClickDispatcher
import com.ralbetro.app.wallpaper.activity.bitmap
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.blackclover.databinding.ItemImageBinding
import data.Category
import data.Image

fun interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}

class ItemViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
    /**
     * Set by the adapter in onCreateViewHolder and null until then.
     */
    @JvmField var listener: OnItemClickListener? = null

    init { view.setOnClickListener(ClickDispatcher(this)) }
}

class ImageViewHolder(@JvmField val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField var listener: OnItemClickListener? = null

    init { itemView.setOnClickListener(ClickDispatcher(this)) }
}

class CategoryAdapter(private val categories: List<Category>, private val listener: OnItemClickListener) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(TextView(parent.context)).also { it.listener = listener }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        (holder.itemView as TextView).text = categories[position].name
    }
}

class ImageAdapter(private val images: List<Image>, private val listener: OnItemClickListener) : RecyclerView.Adapter<ImageViewHolder>() {
    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(ItemImageBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))).also { it.listener = listener }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Decodes the asset on the binding thread each time a row is bound, with no cache kept
        // here.
        holder.binding.image.setImageBitmap(images[position].bitmap(holder.itemView.context))
    }
}
