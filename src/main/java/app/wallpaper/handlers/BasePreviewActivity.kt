/*
 * Base for still-image preview screens. It inflates the preview layout and builds a
 * PreviewViewModel for the image id in the launching intent. It then mirrors the model's wallpaper
 * and preview mode into the image view and the toggle button. Subclasses reach the binding and
 * model through the getters, which work only after onCreate has run. Saving goes through
 * onActionClick, which below API 29 first asks for storage write permission and hands the
 * permission result to TaskDispatcher.
 */
package app.wallpaper.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralbetro.app.wallpaper.activity.bitmap
import com.ralbetro.app.wallpaper.activity.downloadWallpaper
import com.ralbetro.app.wallpaper.blackclover.R
import com.ralbetro.app.wallpaper.blackclover.databinding.ActivityPreviewBinding
import viewmodel.PreviewViewModel

abstract class BasePreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewBinding
    private lateinit var viewModel: PreviewViewModel

    fun getBinding() = binding

    fun getViewModel() = viewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPreviewBinding(layoutInflater.inflate(R.layout.activity_preview, null))
        setContentView(binding.root)
        // Throws if the intent has no "id" extra; the model loads the image row in its
        // constructor.
        viewModel = PreviewViewModel(application, intent.getStringExtra("id")!!)
        viewModel.wallpaper.observe(this) { binding.image.setImageBitmap(it.bitmap(this)) }
        viewModel.previewMode.observe(this) { binding.toggleButton.isSelected = it }
    }

    fun onActionClick() {
        // From API 29 on, inserting the app's own image into MediaStore needs no storage
        // permission, so the check runs only on older versions. After a request, this call returns
        // without saving.
        if (Build.VERSION.SDK_INT < 29 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        viewModel.wallpaper.value?.downloadWallpaper(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is cancelled, counts as not granted.
        TaskDispatcher(this).d(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Reads the volatile flag that PreviewJob raises while it applies the wallpaper.
     */
    fun isBusy() = viewModel.isApplying
}
