/*
 * Robolectric tests for callbacks that go through library classes: audio focus changes, a
 * warning-log helper, and the values NativeObject returns. Each test drives the callback directly,
 * idles the main looper where work may be posted, and checks log output through ShadowLog.
 */
package app.wallpaper.handlers

import android.media.AudioManager
import android.os.Looper
import android.util.Log
import com.ralbetro.app.wallpaper.api.NativeObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LibraryCallbacksTest {
    @Test fun audioFocusChangesReachTheManager() {
        val app = RuntimeEnvironment.getApplication()
        // code, content type (1: speech), then "player commands, focus state" (9: untouched)
        for ((code, type, want) in listOf(Triple(1, 2, "[1] 1"), Triple(-1, 2, "[-1] 0"), Triple(-2, 2, "[0] 2"),
                Triple(-3, 2, "[] 3"), Triple(-3, 1, "[0] 2"), Triple(5, 2, "[] 9"))) {
            val commands = mutableListOf<Int>()
            // Each case starts from a fresh instance and an empty command list, so results do not
            // carry over between cases.
            val manager = e4.c_2(app) { commands += it }
            manager.e = 9
            manager.d = g4.d_2(type)
            manager.f.onAudioFocusChange(code)
            // Runs any work posted to the main looper before the results are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("$code", want, "$commands ${manager.e}")
            // After AUDIOFOCUS_LOSS (-1), the test expects this same listener to be the one last
            // abandoned with AudioManager.
            if (code == -1) assertSame(manager.f, shadowOf(app.getSystemService(AudioManager::class.java)).lastAbandonedAudioFocusListener)
        }
        // Only code 5 should log, once, under the AudioFocusManager tag.
        assertEquals(listOf("Unknown focus change type: 5"), ShadowLog.getLogsForTag("AudioFocusManager").map { it.msg })
    }

    @Test fun logWarningJoinsMessageAndValue() {
        // Expects the message and value joined with no separator and logged at WARN under the
        // given tag.
        LogUtil.logWarning(8, "Dropped frames: ", 3, "Video")
        assertEquals(listOf(Log.WARN to "Dropped frames: 3"), ShadowLog.getLogsForTag("Video").map { it.type to it.msg })
    }

    @Test fun nativeValuesComeFromTheLibrary() {
        // The expected base URL is read from the environment the tests run in, while the key and
        // vector are fixed test values.
        assertEquals(listOf(System.getenv("WALLPAPER_BASE_URL"), "test-key", "test-iv"),
            listOf(NativeObject.baseUrl(), NativeObject.key(), NativeObject.initVector()))
    }
}
