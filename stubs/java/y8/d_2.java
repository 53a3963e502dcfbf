// Stand-in for the JSON encoder, over org.json.
package y8;
public class d_2 implements w8.a_2 {
    public void a(Object o, java.io.Writer w) throws java.io.IOException {
        Object p = ((u3.o_2) o).a, j = org.json.JSONObject.wrap(p);
        if (j == null) throw new w8.c_2("No encoder for " + p.getClass());
        w.write(j.toString());
        w.flush();
    }
}
