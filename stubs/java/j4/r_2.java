// Stand-in for stream metadata: g(timeUs) the sample at that time.
package j4;
public class r_2 {
    int a;
    public r_2(int sampleRate) { a = sampleRate; }
    public long g(long t) { return t * a / 1000000L; }
}
