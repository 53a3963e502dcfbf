// Stand-in for the synchronization guard's critical section.
package b4;
public interface b_2 {
    interface a_2 { Object a(); }
}
