// Stand-in for the StringBuilder helper.
package android.support.v4.media;
public class b_2 {
    public static StringBuilder a(String s) { return new StringBuilder(s); }
}
