/* Stand-in for the app's native library: its values come from the settings WALLPAPER_BASE_URL, WALLPAPER_KEY, WALLPAPER_IV. */
#include <jni.h>
#include <stdlib.h>

#define SETTING(name, variable) \
    JNIEXPORT jstring JNICALL Java_com_ralbetro_app_wallpaper_api_NativeObject_##name(JNIEnv *env, jobject self) { \
        const char *value = getenv(variable); \
        return (*env)->NewStringUTF(env, value ? value : ""); \
    }

SETTING(baseUrl, "WALLPAPER_BASE_URL")
SETTING(key, "WALLPAPER_KEY")
SETTING(initVector, "WALLPAPER_IV")
