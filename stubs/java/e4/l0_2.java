// Stand-in for the media metadata.
package e4;
public class l0_2 {}
