/*
 * Logs a warning under tag: message followed by value; capacity only presizes.
 */
package app.wallpaper.handlers;

import android.util.Log;

public final class LogUtil {
    public static void logWarning(int capacity, String message, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }
}
