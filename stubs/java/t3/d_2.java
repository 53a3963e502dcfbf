// Stand-in for the transport backend (CCT), its request and response.
package t3;
import java.net.URL;
public class d_2 {
    public w8.a_2 a; public int g;
    public d_2(w8.a_2 a, int g) { this.a = a; this.g = g; }
    public static class a_2 {
        public URL a; public u3.o_2 b; public String c;
        public a_2(URL a, u3.o_2 b, String c) { this.a = a; this.b = b; this.c = c; }
    }
    public static class b_2 {
        public int a; public URL b; public long c;
        public b_2(int a, URL b, long c) { this.a = a; this.b = b; this.c = c; }
    }
}
