/*
 * Process-wide helper. When isLive is set, it toasts whether this app's service is the current
 * live wallpaper; otherwise it always shows the not-set message.
 */
package manager

import android.app.Activity
import android.app.WallpaperManager
import android.widget.Toast
import com.ralbetro.app.wallpaper.blackclover.R

class AppManager {

    fun handleResume(activity: Activity, isLive: Boolean) {
        // wallpaperInfo is null while a still wallpaper is set, which counts as not set.
        val isSet = isLive && WallpaperManager.getInstance(activity).wallpaperInfo?.packageName == activity.packageName
        Toast.makeText(activity, if (isSet) R.string.live_set else R.string.live_not_set, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val instance = AppManager()

        fun getInstance() = instance
    }
}
