// Stand-in for a decoder's info: e(format) tells if it decodes it.
package u4;
public class m_2 {
    String a;
    public m_2(String mime) { a = mime; }
    public boolean e(e4.f0_2 f) throws r_2.c_2 {
        if (f.a == null) throw new r_2.c_2();
        return a.equals(f.a);
    }
}
