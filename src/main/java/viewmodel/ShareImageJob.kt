package viewmodel

import android.app.Application
import android.content.Intent
import com.ralbetro.app.wallpaper.activity.saveToMediaStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shares the wallpaper's image through the system chooser; isSharing while it runs. */
class ShareImageJob(private val viewModel: PreviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSharing = true
        try {
            val app = viewModel.getApplication<Application>()
            val uri = viewModel.wallpaper.value?.saveToMediaStore(app) ?: return
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } finally {
            viewModel.isSharing = false
        }
    }
}
