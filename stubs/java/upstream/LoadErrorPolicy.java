// Stand-in for the video player's load error policy.
package upstream;

public class LoadErrorPolicy {}
