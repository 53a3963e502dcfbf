// Stand-in for the video player's media item.
package player;

import android.net.Uri;

public class MediaEntry {
    public final Properties properties;

    private MediaEntry(Uri uri) { properties = new Properties(uri); }
    public static MediaEntry fromUri(Uri uri) { return new MediaEntry(uri); }

    public static class Properties {
        public final Uri uri;
        public final Object drmConfig = null;

        Properties(Uri uri) { this.uri = uri; }
    }
}
