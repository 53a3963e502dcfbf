// Stand-in for the video player's seek parameters.
package player;

public class SeekParams { public static final SeekParams CLOSEST_SYNC = new SeekParams(); }
