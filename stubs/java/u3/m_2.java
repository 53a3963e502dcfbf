// Stand-in for the transport's reply (ms until the next request).
package u3;
public class m_2 {
    public long a;
    public m_2(long a) { this.a = a; }
}
