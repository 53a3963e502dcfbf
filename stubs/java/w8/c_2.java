// Stand-in for the encoding exception.
package w8;
public class c_2 extends RuntimeException {
    public c_2(String m) { super(m); }
}
