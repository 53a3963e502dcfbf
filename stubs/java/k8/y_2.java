// Stand-in for a crash report with its session id.
package k8;
public class y_2 {
    String a;
    public y_2(String a) { this.a = a; }
    public String b() { return a; }
}
