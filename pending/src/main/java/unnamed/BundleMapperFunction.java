/*
 * One Converter class performs any of thirty fixed one-argument conversions, picked by the
 * selector given at construction, so a single type can stand in for many small functions. Most
 * cases either turn a Media3 object into a Bundle or rebuild one from a Bundle. Many come in
 * pairs, one for the com.bitmovin copy of a type and one for its androidx copy, such as the Cue,
 * Label, TrackGroupArray and SelectionOverride cases. The input is cast to whatever the chosen
 * case expects, so pairing a selector with the wrong input type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.MediaItem;
import androidx.media3.session.CommandButton;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Label;
import com.bitmovin.media3.common.audio.DefaultGainProvider;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.dash.DashMediaPeriod;
import com.bitmovin.media3.exoplayer.hls.HlsMediaPeriod;
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.source.BundledExtractorsAdapter;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.extractor.Extractor;

public final class BundleMapperFunction implements Converter {
    /**
     * Fixed for the object's lifetime and read on every apply call; values 0 to 28 reach their own
     * case and any other value reaches the default.
     */
    public final int selector;

    @Override
    public final Object apply(Object input) {
        // Each case casts input to the type that case expects; for example selector 12 takes a
        // com.bitmovin TrackGroupArray and returns its Bundle, while selector 16 turns such a
        // Bundle back into a TrackGroupArray.
        switch (this.selector) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) input);
            case 1:
                return ((CommandButton) input).toBundle();
            case 2:
                return ((Cue) input).toSerializableBundle();
            case 3:
                return ((androidx.media3.common.text.Cue) input).toSerializableBundle();
            case 4:
                return CueGroup.a((Cue) input);
            case 5:
                return ((Cue) input).toBinderBasedBundle();
            case 6:
                return androidx.media3.common.text.Cue.fromBundle((Bundle) input);
            case 7:
                return Cue.fromBundle((Bundle) input);
            case 8:
                return ((androidx.media3.common.text.Cue) input).toBinderBasedBundle();
            case 9:
                return DashMediaPeriod.a((ChunkSampleStream) input);
            case 10:
                return DefaultGainProvider.Builder.b((Pair) input);
            case 11:
                return androidx.media3.common.audio.DefaultGainProvider.Builder.b((Pair) input);
            case 12:
                return ((TrackGroupArray) input).toBundle();
            case 13:
                return ((androidx.media3.exoplayer.source.TrackGroupArray) input).toBundle();
            case 14:
                return ((DefaultTrackSelector.SelectionOverride) input).toBundle();
            case 15:
                return ((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride) input).toBundle();
            case 16:
                return TrackGroupArray.fromBundle((Bundle) input);
            case 17:
                return androidx.media3.exoplayer.source.TrackGroupArray.fromBundle((Bundle) input);
            case 18:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
            case 19:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
            // Builds a new DefaultAnalyticsCollector on every call, so repeated calls with the
            // same Clock return distinct collectors.
            case 20:
                return new DefaultAnalyticsCollector((Clock) input);
            case 21:
                return Label.fromBundle((Bundle) input);
            case 22:
                return ((Label) input).toBundle();
            case 23:
                return ((androidx.media3.common.Label) input).toBundle();
            case 24:
                return Format.a((Label) input);
            case 25:
                return androidx.media3.common.Label.fromBundle((Bundle) input);
            case 26:
                return androidx.media3.common.Format.a((androidx.media3.common.Label) input);
            case 27:
                return HlsMediaPeriod.a((HlsSampleStreamWrapper) input);
            case 28:
                return ((MediaItem) input).toBundle();
            // Reached for selector 29 and for any value outside 0 to 28, including negatives; an
            // input that is not a Bundle then fails the cast.
            default:
                return MediaItem.fromBundle((Bundle) input);
        }
    }

    /**
     * No range check is made on i, so an out-of-range selector is only noticed when apply runs the
     * default case.
     */
    public BundleMapperFunction(int i) {
        this.selector = i;
    }
}
