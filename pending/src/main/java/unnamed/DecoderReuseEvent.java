/*
 * Carries one decoder-reuse notification (event time, format and reuse evaluation) to each
 * listener of a ListenerSet. The kind fixed at construction picks which of two
 * DefaultAnalyticsCollector static methods receives these values together with the listener. Kind
 * 0 goes to one method, and every other value goes to the other.
 */
package unnamed;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.DecoderReuseEvaluation;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderReuseEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public DecoderReuseEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Both branches cast the listener to AnalyticsListener, so a set holding any other type
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.k(this.eventTime, this.format, this.evaluation, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.a0(this.eventTime, this.format, this.evaluation, analyticsListener2);
                return;
        }
    }
}
