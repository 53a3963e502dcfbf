// Stand-in for the native crash component's holder.
package h8;
import java.util.concurrent.atomic.AtomicReference;
public class c_2 { public AtomicReference<a_2> b = new AtomicReference<>(); }
