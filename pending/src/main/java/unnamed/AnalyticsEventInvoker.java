/*
 * Wraps an event time and an audio track config as a ListenerSet event, so the same pair can be
 * delivered to each AnalyticsListener in the set. The kind value picks which of two
 * DefaultAnalyticsCollector static helpers receives the pair.
 */
package unnamed;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig config;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.config = audioTrackConfig;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AudioSink.AudioTrackConfig audioTrackConfig = this.config;
                DefaultAnalyticsCollector.l(this.eventTime, audioTrackConfig, (AnalyticsListener) obj);
                break;
            default:
                AudioSink.AudioTrackConfig trackConfig = this.config;
                DefaultAnalyticsCollector.f(this.eventTime, trackConfig, (AnalyticsListener) obj);
                break;
        }
    }
}
