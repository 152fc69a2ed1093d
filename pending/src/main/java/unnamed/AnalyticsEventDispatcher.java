/*
 * Lets a ListenerSet deliver one analytics callback to each registered AnalyticsListener. Each
 * instance stores an event time and a boolean, and invoke passes both, together with the listener
 * cast from its argument, to a static DefaultAnalyticsCollector method chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, boolean z, int n) {
        this.variant = n;
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object object) {
        // Variant 0 routes to M. Every other value, negative ones included, falls to the default
        // branch and routes to U with the same three arguments.
        switch (this.variant) {
            default: {
                DefaultAnalyticsCollector.U(this.eventTime, this.flag, (AnalyticsListener)object);
                return;
            }
            case 0: {
                DefaultAnalyticsCollector.M(this.eventTime, this.flag, (AnalyticsListener)object);
                return;
            }
        }
    }
}
