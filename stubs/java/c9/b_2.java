// Stand-in for a value provider.
package c9;
public interface b_2 { Object get(); }
