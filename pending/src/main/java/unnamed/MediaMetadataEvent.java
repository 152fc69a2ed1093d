/*
 * Carries one media-metadata notification (event time and metadata) to each listener of a
 * ListenerSet. The kind fixed at construction picks which of two DefaultAnalyticsCollector static
 * methods receives the values and the listener. Kind 0 goes to one method, and every other value
 * to the other.
 */
package unnamed;

import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Both branches cast the listener to AnalyticsListener, so a set holding another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.e0(this.eventTime, this.mediaMetadata, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.t(this.eventTime, this.mediaMetadata, analyticsListener2);
                return;
        }
    }
}
