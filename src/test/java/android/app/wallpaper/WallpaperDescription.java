// Stand-in for an Android 16 class that Robolectric's wallpaper shadow names; SDK 35 lacks it.
package android.app.wallpaper;

/**
 * Needs no members; only the class has to resolve.
 */
public final class WallpaperDescription {
}
