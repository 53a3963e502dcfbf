// Stand-in for the transport context.
package v3;
public class i_2 {}
