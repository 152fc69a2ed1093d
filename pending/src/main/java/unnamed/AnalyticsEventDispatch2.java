/*
 * A listener-set event that forwards one stored event time and exception to each analytics
 * listener. The `which` code, fixed at construction, chooses which of four static
 * `DefaultAnalyticsCollector` methods receives the listener, the event time and the exception. The
 * same instance can be passed to every listener in a set, because `invoke` reads only final
 * fields.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int which;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Exception exc, int which) {
        this.which = which;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Codes 0, 1 and 2 each pick their own collector method. Any other value, negative ones
        // included, falls to the default branch.
        switch (this.which) {
            case 0:
                Exception exc = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.C(this.eventTime, exc, analyticsListener);
                return;
            case 1:
                Exception exc2 = this.error;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.d0(this.eventTime, exc2, analyticsListener2);
                return;
            case 2:
                Exception exc3 = this.error;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.p0(this.eventTime, exc3, analyticsListener3);
                return;
            default:
                Exception exc4 = this.error;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.b(this.eventTime, exc4, analyticsListener4);
                return;
        }
    }
}
