/*
 * Delivers an analytics event that carries a session id and two long time values to each
 * AnalyticsListener passed to invoke. The constructor stores everything in final fields, and
 * invoke forwards the values unchanged to one of two static DefaultAnalyticsCollector methods.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsTimedEventNotifier implements ListenerSet.Event {
    /**
     * Only 0 is special: mode 0 routes to a0, and every other value, such as 1 or 2, routes to d.
     */
    public final int mode;
    public final long startTime;
    public final long endTime;
    public final String sessionId;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsTimedEventNotifier(final AnalyticsListener.EventTime eventTime, final String sessionId, final long startTime, final long endTime, final int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(final Object o) {
        final int mode = this.mode;
        final AnalyticsListener.EventTime eventTime = this.eventTime;
        final String sessionId = this.sessionId;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        // The cast throws ClassCastException if the argument is not an AnalyticsListener.
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        switch (mode) {
            default: {
                DefaultAnalyticsCollector.d(eventTime, sessionId, startTime, endTime, analyticsListener);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.a0(eventTime, sessionId, startTime, endTime, analyticsListener);
                break;
            }
        }
    }
}
