// Stand-in for the video player's view: a surface and the player it shows.
package player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public final SurfaceView videoSurfaceView;
    public VideoPlayer player;
    public boolean useController = true;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(videoSurfaceView = new SurfaceView(context));
    }
}
