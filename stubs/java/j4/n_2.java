// Stand-in for a seek table (type only).
package j4;
public class n_2 {}
