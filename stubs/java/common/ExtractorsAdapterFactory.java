// Stand-in for the video player's extractors adapter.
package common;

import extractor.DefaultExtractorSet;

public class ExtractorsAdapterFactory {
    public ExtractorsAdapterFactory(DefaultExtractorSet extractors) {}
}
