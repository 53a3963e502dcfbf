// Stand-in for the filter of a session's files.
package p8;
public class b_2 implements java.io.FilenameFilter {
    String a;
    public b_2(String a) { this.a = a; }
    public boolean accept(java.io.File d, String n) { return n.startsWith(a); }
}
