/*
 * Defers one action on a stored target with a stored int, chosen by the constructor. Type 0 calls
 * d(arg, false) on MainActivity's view pager; any exception there is logged and swallowed. Type 1
 * calls i0(arg) on a RecyclerView. Type 2 treats arg as an AudioManager focus-change code and
 * drives the outer manager of the given e4.c_2.a_2 through its a(), b() and d() calls.
 */
package app.wallpaper.handlers;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbetro.app.wallpaper.activity.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    /**
     * Fixed by the constructor: 0 for MainActivity, 1 for RecyclerView, 2 for e4.c_2.a_2. run()
     * casts target according to it.
     */
    public final int type;
    public final Object target;
    /**
     * Position for types 0 and 1, focus-change code for type 2.
     */
    public final int arg;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.target;
                    int position = this.arg;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    try {
                        // Any exception from the pager call is caught, logged with the caller's
                        // simple class name, and printed, so run() does not throw from this case.
                        mainActivity.getBinding().viewPager.d(position, false);
                    } catch (Exception e) {
                        String className = new Throwable().getStackTrace()[2].getClassName();
                        if (className == null) {
                            className = "null";
                        } else {
                            className = className.substring(className.lastIndexOf(".") + 1);
                            Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String).substring(startIndex)");
                        }
                        Log.e(Intrinsics.stringPlus("WALL_blackclover#", className), "setupView", e);
                        e.printStackTrace();
                    }
                    return;
                }
            case 1:
                {
                    RecyclerView recyclerView = (RecyclerView) this.target;
                    int position = this.arg;
                    Intrinsics.checkNotNullParameter(recyclerView, "$this_betterSmoothScrollToPosition");
                    // No catch here, unlike case 0, so a failure from i0 propagates out of run().
                    recyclerView.i0(position);
                    return;
                }
            default:
                {
                    e4.c_2.a_2 focusListener = (e4.c_2.a_2) this.target;
                    int focusChange = this.arg;
                    e4.c_2 manager = focusListener.this$0;
                    // Throws if the listener has no outer manager, before any focus code is
                    // examined.
                    Objects.requireNonNull(manager);
                    // Any other focus change is only logged.
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                            && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                            if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                                // Codes outside the four handled ones, such as
                                // AUDIOFOCUS_GAIN_TRANSIENT, only log and leave the manager
                                // untouched.
                                Log.w("AudioFocusManager",
                                        new StringBuilder(38).append("Unknown focus change type: ").append(focusChange).toString());
                            } else {
                                // Gain calls d(1) before b(1).
                                manager.d(1);
                                manager.b(1);
                            }
                        } else {
                            // Permanent loss calls b(-1) and then a().
                            manager.b(-1);
                            manager.a();
                        }
                    } else {
                        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            g4.d_2 attributes = manager.d;
                            // Ducking is handled like a transient loss only for speech, otherwise it
                            // takes d(3) and stops.
                            if (attributes == null || attributes.o != AudioAttributes.CONTENT_TYPE_SPEECH) {
                                manager.d(3);
                                return;
                            }
                        }
                        // Reached for a transient loss and for ducking with speech content; both
                        // call b(0) and then d(2).
                        manager.b(0);
                        manager.d(2);
                    }
                    return;
                }
        }
    }

    public RunnableDispatcher(RecyclerView target, int arg) {
        type = 1;
        this.target = target;
        this.arg = arg;
    }

    public RunnableDispatcher(MainActivity target, int arg) {
        type = 0;
        this.target = target;
        this.arg = arg;
    }

    public RunnableDispatcher(e4.c_2.a_2 target, int arg) {
        type = 2;
        this.target = target;
        this.arg = arg;
    }
}
