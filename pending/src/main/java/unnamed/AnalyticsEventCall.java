/*
 * Packs an analytics event time, one int and one long into a ListenerSet event, so the call can be
 * replayed later on each listener. The constructor used fixes kind, and the two differ only in the
 * order of their int and long parameters; kind then picks the DefaultAnalyticsCollector method
 * that invoke forwards to.
 */
package unnamed;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventCall implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int intArg;
    public final long longArg;

    public AnalyticsEventCall(AnalyticsListener.EventTime eventTime, int intArg, long longArg) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    public AnalyticsEventCall(AnalyticsListener.EventTime eventTime, long longArg, int intArg) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.longArg = longArg;
        this.intArg = intArg;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches pass intArg before longArg whichever constructor was used. Kind 0
                // comes from the (long, int) constructor and goes to c0; any other kind goes to L.
                DefaultAnalyticsCollector.c0(this.eventTime, this.intArg, this.longArg, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.L(this.eventTime, this.intArg, this.longArg, (AnalyticsListener) obj);
                return;
        }
    }
}
