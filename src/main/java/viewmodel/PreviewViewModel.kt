/*
 * State for a preview screen and the background work it starts. The model loads the image row for
 * its id on construction. It exposes that image, a fetch status and the preview mode as LiveData,
 * and mirrors preview mode into SharedViewModel so it carries across screens. fetchVideo downloads
 * the video into the files directory and posts the response code. PreviewJob and ShareImageJob are
 * coroutine bodies that set the wallpaper on both screens or share a saved copy, each raising its
 * flag for its duration.
 */
package viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralbetro.app.wallpaper.activity.WallpaperType
import com.ralbetro.app.wallpaper.activity.saveToMediaStore
import com.ralbetro.app.wallpaper.activity.setWallpaper
import com.ralbetro.app.wallpaper.api.NativeObject
import com.ralbetro.app.wallpaper.db.AppDatabase
import data.Image
import event.StatusEvent
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewViewModel(application: Application, id: String) : AndroidViewModel(application) {
    val wallpaper = MutableLiveData<Image>()
    val status = MutableLiveData<StatusEvent>()
    /**
     * Starts from the process-wide state, so a new screen opens in the mode the last one left.
     */
    val previewMode = MutableLiveData(SharedViewModel.getPreviewState())

    /**
     * Volatile so that writes made by the job bodies are seen by readers on other threads, such as
     * BasePreviewActivity.isBusy.
     */
    @JvmField @Volatile var isSharing = false
    @Volatile var isApplying = false

    init {
        // Runs a synchronous query on the constructing thread; the value stays null when no row
        // has this id.
        wallpaper.value = AppDatabase.getInstance(application).imageDao().get(id)
    }

    /**
     * Throws if no image was loaded.
     */
    fun getVideoFile(app: Application) = File(app.filesDir, wallpaper.value!!.videoName)

    /** Downloads the video from the content server, then posts the HTTP code (-1: no answer). */
    fun fetchVideo() {
        val file = getVideoFile(getApplication())
        scope.launch(Dispatchers.IO) {
            val code = try {
                // The URL is the base URL with the file name appended directly, so the base must
                // end with its own separator.
                val connection = URL(NativeObject.baseUrl() + file.name).openConnection() as HttpURLConnection
                // The body is written only on 200; any other code leaves the file alone and is
                // posted as it is.
                connection.responseCode.also { code ->
                    if (code == 200) connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            } catch (e: IOException) {
                -1
            }
            // postValue because this runs on the IO dispatcher, not the main thread.
            status.postValue(StatusEvent(code))
        }
    }

    fun setSelected(selected: Boolean) {
        // The shared state is written first, so a screen created next reads the new mode.
        SharedViewModel.setPreviewState(selected)
        previewMode.value = selected
    }
}

/**
 * Coroutine body that sets the image on both home and lock (flags 1 | 2 = 3) while isApplying is
 * raised.
 */
class PreviewJob(private val viewModel: PreviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isApplying = true
        try {
            // Does nothing if no image is loaded; the finally clears the flag even when setBitmap
            // throws.
            viewModel.wallpaper.value?.setWallpaper(viewModel.getApplication(), WallpaperType.HOME.wallpaperType or WallpaperType.LOCK.wallpaperType)
        } finally {
            viewModel.isApplying = false
        }
    }
}

class ShareImageJob(private val viewModel: PreviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSharing = true
        try {
            val app = viewModel.getApplication<Application>()
            // Returns without a chooser when no image is loaded, and the finally still clears the
            // flag.
            val uri = viewModel.wallpaper.value?.saveToMediaStore(app) ?: return
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the
            // Application context, not an activity.
            app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } finally {
            viewModel.isSharing = false
        }
    }
}

object SharedViewModel {
    /**
     * A plain field that is not saved anywhere, so it starts as false again in a new process.
     */
    private var previewState = false

    fun getPreviewState() = previewState
    fun setPreviewState(state: Boolean) { previewState = state }
}
