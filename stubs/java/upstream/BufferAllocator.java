// Stand-in for the video player's buffer allocator.
package upstream;

public class BufferAllocator {
    public BufferAllocator(boolean trimOnReset, int segmentSize) {}
}
