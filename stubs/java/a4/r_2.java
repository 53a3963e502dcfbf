// Stand-in for the event store (type only).
package a4;
public class r_2 {}
