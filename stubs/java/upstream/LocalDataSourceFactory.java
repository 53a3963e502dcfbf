// Stand-in for the video player's data source factory.
package upstream;

import android.content.Context;

public class LocalDataSourceFactory {
    public LocalDataSourceFactory(Context context, String userAgent) {}
}
