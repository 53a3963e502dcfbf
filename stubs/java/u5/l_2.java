// Stand-in for the player's event flags.
package u5;
public class l_2 {}
