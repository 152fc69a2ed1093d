/*
 * Carries one analytics event time and one set of decoder counters so that a listener set can hand
 * them to each registered analytics listener. The kind value picks which of four static collector
 * helpers receives the event time, the counters and the listener, always passed in that order.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventRelay implements ListenerSet.Event {
    /**
     * Selects the helper in invoke: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEventRelay(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.v(this.eventTime, this.counters, (AnalyticsListener) obj);
                break;
            case 1:
                DecoderCounters decoderCounters = this.counters;
                DefaultAnalyticsCollector.Y(this.eventTime, decoderCounters, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.k(this.eventTime, this.counters, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.i(this.eventTime, this.counters, (AnalyticsListener) obj);
                break;
        }
    }
}
