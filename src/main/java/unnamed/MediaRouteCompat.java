/*
 * Static helpers around Android media routing and MediaParser input. They add route features to
 * builders, read from or cast an input reader, and create route and discovery-preference builders.
 */
package unnamed;

import android.media.MediaParser;
import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;

public abstract class MediaRouteCompat {
    /**
     * Has no effect when called.
     */
    public static void doNothing() {
    }

    public static void addRemoteVideoFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_VIDEO_PLAYBACK");
    }

    public static void addRemoteAudioFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_AUDIO_PLAYBACK");
    }

    public static void addRemoteDynamicGroupFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_DYNAMIC_GROUP_ROUTE");
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        // Returns the number of bytes read, or -1 at the end of input.
        return inputReader.read(buffer, offset, length);
    }

    public static long getInputLength(MediaParser.InputReader inputReader) {
        // Returns -1 when the length is unknown.
        return inputReader.getLength();
    }

    public static MediaParser.InputReader asInputReader(Object obj) {
        // Throws ClassCastException if the object is not an InputReader.
        return (MediaParser.InputReader) obj;
    }

    public static MediaRoute2Info.Builder newRouteBuilder(String id, String name) {
        return new MediaRoute2Info.Builder(id, name);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ArrayList features) {
        // Passes false for active scan; the WithFlag variant lets callers set it.
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilderWithFlag(ArrayList features, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(features, activeScan);
    }
}
