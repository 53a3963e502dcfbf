// Stand-in for the video player's DRM manager provider.
package drm;

public class DrmManagerProvider {
    public final Object lock = new Object();
    public Object drmConfig;
    public DrmManager manager;

    public DrmManager createManager(Object drmConfig) { return new DrmManager(); }
}
