// Stand-in for a media source (type only).
package i5;
public class d_2 {}
