/*
 * Process-wide helper that shows the applying toast while an apply is running and does nothing
 * otherwise.
 */
package managers

import android.app.Activity
import android.widget.Toast
import com.ralbetro.app.wallpaper.blackclover.R

class PreviewActionManager {

    fun handle(activity: Activity, applying: Boolean) {
        if (applying) Toast.makeText(activity, R.string.applying, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val instance = PreviewActionManager()

        fun getInstance() = instance
    }
}
