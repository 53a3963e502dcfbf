package app.wallpaper.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbetro.app.wallpaper.activity.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Runnable carrying one int for its target. The constructor's type selects which body runs.
 */
public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final Object target;
    public final int arg;

    @Override
    public final void run() {
        int type = this.type;
        int i = 1;
        switch (type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.target;
                    int position = this.arg;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    try {
                        // Moves without smooth scrolling. A failure is logged and swallowed so the
                        // posted runnable never crashes the caller.
                        mainActivity.getBinding().viewPager.d(position, false);
                    } catch (Exception e) {
                        // The log tag joins the fixed prefix with a class name taken from the
                        // current stack.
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
                    recyclerView.i0(position);
                    return;
                }
            default:
                {
                    e4.c_2.a_2 focusListener = (e4.c_2.a_2) this.target;
                    int focusChange = this.arg;
                    e4.c_2 manager = focusListener.this$0;
                    Objects.requireNonNull(manager);
                    // Android focus codes: -3 loss with ducking, -2 transient loss, -1 loss, 1
                    // gain. Any other value is only logged.
                    if (focusChange != -3 && focusChange != -2) {
                        if (focusChange != -1) {
                            if (focusChange != 1) {
                                Log.w("AudioFocusManager",
                                        new StringBuilder(38).append("Unknown focus change type: ").append(focusChange).toString());
                            } else {
                                manager.d(1);
                                manager.b(1);
                            }
                        } else {
                            // Loss sets b(-1) before a(). Gain calls d(1) before b(1).
                            manager.b(-1);
                            manager.a();
                        }
                    } else {
                        if (focusChange != -2) {
                            g4.d_2 attributes = manager.d;
                            // i is 1, so this is 1 only when attributes exist and o is 1. In that
                            // case -3 is handled like -2, otherwise it takes d(3) and stops.
                            if ((attributes == null || attributes.o != 1 ? 0 : i) == 0) {
                                manager.d(3);
                                return;
                            }
                        }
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
