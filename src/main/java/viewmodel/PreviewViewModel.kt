package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralbetro.app.wallpaper.api.NativeObject
import com.ralbetro.app.wallpaper.db.AppDatabase
import data.Image
import event.StatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Serves both preview screens: the wallpaper shown, its video fetch and the preview mode. */
class PreviewViewModel(application: Application, id: String) : AndroidViewModel(application) {
    val wallpaper = MutableLiveData<Image>()
    val status = MutableLiveData<StatusEvent>()
    val previewMode = MutableLiveData(SharedViewModel.getPreviewState())

    @JvmField @Volatile var isSharing = false
    @Volatile var isApplying = false

    init {
        wallpaper.value = AppDatabase.getInstance(application).imageDao().get(id)
    }

    fun getVideoFile(app: Application) = File(app.filesDir, wallpaper.value!!.videoName)

    /** Downloads the video from the content server, then posts the HTTP code (-1: no answer). */
    fun fetchVideo() {
        val file = getVideoFile(getApplication())
        scope.launch(Dispatchers.IO) {
            val code = try {
                val connection = URL(NativeObject.baseUrl() + file.name).openConnection() as HttpURLConnection
                connection.responseCode.also { code ->
                    if (code == 200) connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            } catch (e: IOException) {
                -1
            }
            status.postValue(StatusEvent(code))
        }
    }

    fun setSelected(selected: Boolean) {
        SharedViewModel.setPreviewState(selected)
        previewMode.value = selected
    }
}
