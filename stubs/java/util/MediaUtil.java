// Stand-in for the video player's utilities.
package util;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * The real user agent also carries the app version and more.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + "/" + Build.VERSION.RELEASE;
    }

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
