// Stand-in for the player's audio focus manager (e state, b tells the player).
package e4;
import android.media.AudioManager;
import java.util.function.IntConsumer;
public class c_2 {
    public g4.d_2 d; public int e;
    public a_2 f = new a_2(this);
    AudioManager g; IntConsumer h;
    public c_2(android.content.Context c, IntConsumer p) { g = c.getSystemService(AudioManager.class); h = p; }
    public void a() { g.abandonAudioFocus(f); d(0); }
    public void b(int c) { h.accept(c); }
    public void d(int s) { e = s; }
    public static class a_2 implements AudioManager.OnAudioFocusChangeListener {
        public c_2 this$0;
        android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
        a_2(c_2 m) { this$0 = m; }
        public void onAudioFocusChange(int c) { a.post(new app.wallpaper.handlers.RunnableDispatcher(this, c)); }
    }
}
