// Stand-in for the video player's container extractors.
package extractor;

public class DefaultExtractorSet {}
