// Stand-in for the video player's DRM session manager (DRM is not rebuilt).
package drm;

public class DrmManager { public static final DrmManager NONE = new DrmManager(); }
