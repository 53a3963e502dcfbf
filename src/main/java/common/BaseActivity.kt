/*
 * Base for the video preview screen. It inflates activity_video_preview and builds a
 * PreviewViewModel for the intent's "id" extra. Its helpers, called by subclasses, reflect model
 * state in the view. Preview mode hides the button row, a loaded image sets the favourite button's
 * selected state, and a fetch status other than 200 shows a failure toast. The binding and model
 * getters throw if used before onCreate.
 */
package common

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.blackclover.databinding.ActivityVideoPreviewBinding
import data.Image
import event.StatusEvent
import viewmodel.PreviewViewModel
import viewmodel.SharedViewModel

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPreviewBinding
    private lateinit var viewModel: PreviewViewModel

    fun getBinding() = binding

    fun getViewModel() = viewModel

    /**
     * Returns the process-wide object, so preview mode is shared by every screen.
     */
    fun getSharedViewModel() = SharedViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityVideoPreviewBinding(layoutInflater.inflate(R.layout.activity_video_preview, null))
        setContentView(binding.root)
        viewModel = PreviewViewModel(application, intent.getStringExtra("id")!!)
    }

    fun applyPreviewState(previewMode: Boolean) {
        binding.buttons.visibility = if (previewMode) View.GONE else View.VISIBLE
    }

    fun onWallpaperLoaded(image: Image) {
        binding.btnFavourite.isSelected = image.isFavourite
    }

    open fun onFetchStatus(status: StatusEvent) {
        // The -1 that fetchVideo posts when the request fails also shows this toast.
        if (status.code != 200) Toast.makeText(this, R.string.video_failed, Toast.LENGTH_SHORT).show()
    }

    fun logD(message: String) {
        // The tag carries the runtime class name, so each subclass logs under its own tag.
        Log.d("WALL_blackclover#" + javaClass.simpleName, message)
    }
}
