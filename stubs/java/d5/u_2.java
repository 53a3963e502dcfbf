// Stand-in for a one-argument function.
package d5;
public interface u_2 {
    interface a_2 { Object apply(Object i); }
}
