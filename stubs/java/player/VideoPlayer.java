// Stand-in for the video player (no renderer): keeps what it is told; prepare opens the source.
package player;

import java.io.FileInputStream;
import java.io.IOException;

import source.ProgressiveSource;

public class VideoPlayer {
    public ProgressiveSource source;
    public IOException playerError;
    public boolean playWhenReady;
    public float volume = 1f;
    public int repeatMode;
    public SeekParams seekParameters;
    public boolean released;

    public void setMediaSource(ProgressiveSource source) { this.source = source; }

    /**
     * Only test-opens the URI's path as a file, keeping any IOException; the real player loads
     * asynchronously instead.
     */
    public void prepare() {
        try (FileInputStream input = new FileInputStream(source.entry.properties.uri.getPath())) {
            playerError = null;
        } catch (IOException e) { playerError = e; }
    }

    public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }
    public void setVolume(float volume) { this.volume = volume; }
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public void setSeekParameters(SeekParams seekParameters) { this.seekParameters = seekParameters; }
    public void release() { released = true; }
}
