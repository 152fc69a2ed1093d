/*
 * Carries one event time and one metadata value to each analytics listener that a media3
 * ListenerSet invokes it for. The kind chosen at construction routes every delivery: kind 0 goes
 * to DefaultAnalyticsCollector.B, and any other kind goes to DefaultAnalyticsCollector.o, with the
 * stored fields as arguments.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MediaMetadataEvent2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MediaMetadataEvent2(AnalyticsListener.EventTime time, MediaMetadata metadata, int kind) {
        this.kind = kind;
        this.eventTime = time;
        this.metadata = metadata;
    }

    /**
     * The listener object is cast to AnalyticsListener, so a listener of another type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listenerObj) {
        switch (kind) {
            case 0: {
                MediaMetadata metadata = this.metadata;
                AnalyticsListener listener = (AnalyticsListener) listenerObj;
                DefaultAnalyticsCollector.B(eventTime, metadata, listener);
                return;
            }
            default: {
                MediaMetadata metadata = this.metadata;
                AnalyticsListener listener = (AnalyticsListener) listenerObj;
                DefaultAnalyticsCollector.o(eventTime, metadata, listener);
                return;
            }
        }
    }
}
