// Stand-in for the native crash component.
package h8;
public interface a_2 {}
