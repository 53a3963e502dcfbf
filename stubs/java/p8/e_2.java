// Stand-in for the crash reports' file store.
package p8;
import java.io.File;
import java.util.*;
public class e_2 {
    public File c, e_4, d;
    public e_2(File r) {
        c = new File(r, "sessions");
        e_4 = new File(r, "reports");
        d = new File(r, "native");
        for (File f : List.of(c, e_4, d)) f.mkdirs();
    }
    public static List<File> e(File d, java.io.FilenameFilter f) { return Arrays.asList(d.listFiles(f)); }
    @SafeVarargs
    public static ArrayList<File> a(List<File>... l) {
        ArrayList<File> r = new ArrayList<>();
        for (List<File> x : l) r.addAll(x);
        return r;
    }
}
