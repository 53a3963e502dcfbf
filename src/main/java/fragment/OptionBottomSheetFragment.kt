/*
 * Bottom sheet with one button per still-wallpaper screen, home and lock; the live type is not
 * offered. A tap passes the chosen type to listener and closes the sheet. With listener left null,
 * a tap only dismisses.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbetro.app.wallpaper.activity.WallpaperType

class OptionBottomSheetFragment : BottomSheetDialogFragment() {

    fun interface Listener {
        fun onOptionSelected(type: WallpaperType)
    }

    @JvmField var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
        LinearLayout(activity).apply {
            for (type in listOf(WallpaperType.HOME, WallpaperType.LOCK)) {
                addView(Button(context).apply {
                    // Labels show the enum constant names as written.
                    text = type.name
                    setOnClickListener {
                        listener?.onOptionSelected(type)
                        dismiss()
                    }
                })
            }
        }
}
