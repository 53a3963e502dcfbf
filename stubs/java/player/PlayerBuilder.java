// Stand-in for the video player's builder.
package player;

import android.content.Context;

public class PlayerBuilder {
    public PlayerBuilder(Context context) {}
    /**
     * The load control is ignored; the library's builder passes it to the player it builds.
     */
    public void setLoadControl(BufferLoadControl loadControl) {}
    public VideoPlayer build() { return new VideoPlayer(); }
}
