package viewmodel

import com.ralbetro.app.wallpaper.activity.WallpaperType
import com.ralbetro.app.wallpaper.activity.setWallpaper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Applies the wallpaper to the home and the lock screen; isApplying while it runs. */
class PreviewJob(private val viewModel: PreviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isApplying = true
        try {
            viewModel.wallpaper.value?.setWallpaper(viewModel.getApplication(), WallpaperType.HOME.wallpaperType or WallpaperType.LOCK.wallpaperType)
        } finally {
            viewModel.isApplying = false
        }
    }
}
