// Stand-in for a media format (MIME type).
package e4;
public class f0_2 {
    public String a;
    public f0_2(String a) { this.a = a; }
}
