/*
 * Builds HLS chunk extractors by delegating every argument, unchanged, to
 * MediaParserHlsMediaChunkExtractor.a, so this factory adds no logic of its own.
 */
package unnamed;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.hls.HlsExtractorFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaChunkExtractor;
import com.bitmovin.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import com.bitmovin.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {
    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, ExtractorInput sniffingExtractorInput, PlayerId playerId) throws IOException {
        // The sniffing input and response headers go straight to the helper, so any IOException it
        // throws reaches the caller unchanged.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput, playerId);
    }
}
