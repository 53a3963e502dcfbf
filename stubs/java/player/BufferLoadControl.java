// Stand-in for the video player's buffering policy.
package player;

import upstream.BufferAllocator;

public class BufferLoadControl {
    public BufferLoadControl(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int playbackMs,
            int rebufferMs, int targetBytes, boolean prioritizeTime, int backBufferMs, boolean retainBackBuffer) {}
}
