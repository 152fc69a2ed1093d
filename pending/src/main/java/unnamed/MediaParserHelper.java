/*
 * Static wrappers for Android MediaParser and RoutingSessionInfo calls: setting named parser
 * parameters, seeking to the start, and creating a routing session builder.
 */
package unnamed;

import android.media.MediaParser;
import android.media.RoutingSessionInfo;

public abstract class MediaParserHelper {

    public static void ignoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    /**
     * The two strings are passed as the Builder's session id and client package name, in that
     * order.
     */
    public static RoutingSessionInfo.Builder newRoutingSessionBuilder(String s, String s2) {
        return new RoutingSessionInfo.Builder(s, s2);
    }

    public static void seekToStart(MediaParser mediaParser) {
        // SeekPoint.START is the seek point at time zero and position zero.
        mediaParser.seek(MediaParser.SeekPoint.START);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, ImmutableCollectionBase immutableList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", immutableList);
    }

    public static void setOverrideInBandCaptions(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }
}
