// Stand-in for the video player's progressive media source.
package source;

import common.ExtractorsAdapterFactory;
import drm.DrmManager;
import player.MediaEntry;
import upstream.LoadErrorPolicy;
import upstream.LocalDataSourceFactory;

public class ProgressiveSource {
    public final MediaEntry entry;

    /**
     * Unlike the real source, every argument but the entry is ignored.
     */
    public ProgressiveSource(MediaEntry entry, LocalDataSourceFactory dataSourceFactory, ExtractorsAdapterFactory extractors,
            DrmManager drmManager, LoadErrorPolicy errorPolicy, int continueLoadingBytes, Object customCacheKey) {
        this.entry = entry;
    }
}
