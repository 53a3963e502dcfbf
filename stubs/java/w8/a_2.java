// Stand-in for the data encoder type.
package w8;
public interface a_2 {}
