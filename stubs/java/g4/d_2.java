// Stand-in for the audio attributes (o content type, 1 speech).
package g4;
public class d_2 {
    public int o;
    public d_2(int o) { this.o = o; }
}
