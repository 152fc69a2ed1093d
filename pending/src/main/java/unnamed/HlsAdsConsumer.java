/*
 * Bundles three captured objects into a Consumer whose accept() passes them, plus the accepted
 * listener, to one static helper chosen by variant. Variants 0 and 1 call
 * HlsInterstitialsAdsLoader helpers with a MediaItem or AdsMediaSource, a key, and an
 * AdViewProvider or Timeline. Any other value calls a MediaSourceEventListener.EventDispatcher
 * helper with a period id and load data.
 */
package unnamed;

import com.bitmovin.media3.common.AdViewProvider;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.ads.AdsMediaSource;

public final class HlsAdsConsumer implements Consumer {
    // selects which callback accept() forwards to
    public final int variant;
    public final Object target;
    public final Object key;
    public final Object argument;

    public HlsAdsConsumer(Object target, Object key, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.key = key;
        this.argument = argument;
    }

    @Override // com.bitmovin.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Fields are cast per branch, so the constructor's objects must suit the variant and the
        // accepted object must be the listener type that branch expects.
        switch (this.variant) {
            case 0:
                HlsInterstitialsAdsLoader.a((MediaItem) this.target, this.key, (AdViewProvider) this.argument, (HlsInterstitialsAdsLoader.Listener) obj);
                break;
            case 1:
                HlsInterstitialsAdsLoader.b((AdsMediaSource) this.target, this.key, (Timeline) this.argument, (HlsInterstitialsAdsLoader.Listener) obj);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.target, (MediaSource.MediaPeriodId) this.key, (MediaLoadData) this.argument, (MediaSourceEventListener) obj);
                break;
        }
    }
}
