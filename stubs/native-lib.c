/* Stand-in for the app's native library: its values come from the settings WALLPAPER_BASE_URL, WALLPAPER_KEY, WALLPAPER_IV. */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_ralbetro_app_wallpaper_api_NativeObject_baseUrl(JNIEnv *env, jobject self) {
    return setting(env, "WALLPAPER_BASE_URL");
}

JNIEXPORT jstring JNICALL Java_com_ralbetro_app_wallpaper_api_NativeObject_key(JNIEnv *env, jobject self) {
    return setting(env, "WALLPAPER_KEY");
}

JNIEXPORT jstring JNICALL Java_com_ralbetro_app_wallpaper_api_NativeObject_initVector(JNIEnv *env, jobject self) {
    return setting(env, "WALLPAPER_IV");
}
