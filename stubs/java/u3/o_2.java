// Stand-in for the transport's request body.
package u3;
public class o_2 {
    public Object a;
    public o_2(Object a) { this.a = a; }
}
