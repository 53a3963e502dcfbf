// Stand-in for a task continuation.
package u6;
public interface a_2 { Object e(h_2 t); }
