/*
 * Carries one analytics event to listeners. The constructor stores an event time, an int payload
 * and an event type in final fields. invoke is called with a listener, casts it to
 * AnalyticsListener and passes all three values to a static DefaultAnalyticsCollector method
 * chosen by the event type. Because nothing changes after construction, one instance can be handed
 * to many listeners.
 */
package unnamed;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    /**
     * Selects the dispatch target in invoke. Values 0 to 4 each have their own branch, and any
     * other value takes the default branch.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int extra;

    public AnalyticsEventNotifier(final AnalyticsListener.EventTime eventTime, final int extra, final int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.extra = extra;
    }

    @Override
    public final void invoke(final Object o) {
        final int eventType = this.eventType;
        final AnalyticsListener.EventTime eventTime = this.eventTime;
        final int extra = this.extra;
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        // For example, eventType 3 goes to DefaultAnalyticsCollector.y, while 5 or -1 falls to the
        // default branch and goes to I.
        switch (eventType) {
            default: {
                DefaultAnalyticsCollector.I(eventTime, extra, analyticsListener);
                break;
            }
            case 4: {
                DefaultAnalyticsCollector.d(eventTime, extra, analyticsListener);
                break;
            }
            case 3: {
                DefaultAnalyticsCollector.y(eventTime, extra, analyticsListener);
                break;
            }
            case 2: {
                DefaultAnalyticsCollector.q0(eventTime, extra, analyticsListener);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.W(eventTime, extra, analyticsListener);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.E(eventTime, extra, analyticsListener);
                break;
            }
        }
    }
}
