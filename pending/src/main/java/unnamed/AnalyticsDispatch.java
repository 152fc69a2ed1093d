/*
 * Packs an event time, one int and two longs into a listener-set event and, on invoke, passes them
 * with the listener to one of three static DefaultAnalyticsCollector helpers chosen by type. Types
 * 0 and 1 use the com.bitmovin media3 analytics classes, and any other value uses the androidx
 * media3 ones, so one class serves both kinds of ListenerSet.
 */
package unnamed;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsDispatch implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    public final int type;
    public final Object eventTime;
    public final int intArg;
    public final long firstLongArg;
    public final long secondLongArg;

    /**
     * The type must match the kind of eventTime passed in, because invoke casts eventTime without
     * checking and throws ClassCastException on a mismatch.
     */
    public AnalyticsDispatch(Object eventTime, int intArg, long firstLongArg, long secondLongArg, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.intArg = intArg;
        this.firstLongArg = firstLongArg;
        this.secondLongArg = secondLongArg;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.type;
        if (type == 0) {
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
            DefaultAnalyticsCollector.j0(eventTime, this.intArg, this.firstLongArg, this.secondLongArg, (AnalyticsListener) listener);
        } else if (type != 1) {
            androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime;
            androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.g0(eventTime2, this.intArg, this.firstLongArg, this.secondLongArg, (androidx.media3.exoplayer.analytics.AnalyticsListener) listener);
        } else {
            AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.eventTime;
            DefaultAnalyticsCollector.r(eventTime3, this.intArg, this.firstLongArg, this.secondLongArg, (AnalyticsListener) listener);
        }
    }
}
