/*
 * Carries one analytics event (an event time, an int and a boolean) and replays it onto each
 * listener passed to invoke, so one object can act as the ListenerSet.Event of either Media3
 * listener-set type it implements. The kind field is fixed at construction and picks the static
 * collector method that receives the three captured values plus the listener. Kinds 0 to 2 cast to
 * the com.bitmovin.media3 types, and every other kind casts to the androidx.media3 types.
 */
package unnamed;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own branch, and any other value,
     * including negatives, takes the androidx.media3 branch.
     */
    public final int kind;
    /**
     * Typed as Object so this field can hold either library's EventTime. invoke casts it to the
     * type the chosen branch expects, so a kind that does not match the event time or the listener
     * throws ClassCastException.
     */
    public final Object eventTime;
    public final int value;
    public final boolean flag;

    /**
     * The parameter order differs from the other constructor, with value and flag first, so
     * callers have to match arguments by position. eventTime is not type-checked here.
     */
    public AnalyticsEventInvoker2(int value, boolean flag, int kind, Object eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listenerObject) {
        switch (kind) {
            case 0:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) eventTime;
                    boolean flag = this.flag;
                    AnalyticsListener listener = (AnalyticsListener) listenerObject;
                    DefaultAnalyticsCollector.X(time, this.value, flag, listener);
                    return;
                }
            case 1:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) eventTime;
                    int value = this.value;
                    AnalyticsListener listener = (AnalyticsListener) listenerObject;
                    DefaultAnalyticsCollector.t0(time, value, this.flag, listener);
                    return;
                }
            case 2:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) eventTime;
                    int value = this.value;
                    AnalyticsListener listener = (AnalyticsListener) listenerObject;
                    DefaultAnalyticsCollector.Z(time, value, this.flag, listener);
                    return;
                }
            default:
                {
                    androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) eventTime;
                    boolean flag = this.flag;
                    androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) listenerObject;
                    androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.i0(time, this.value, flag, listener);
                    return;
                }
        }
    }

    /**
     * Takes a typed com.bitmovin EventTime, so pairing it with a kind outside 0 to 2 would make
     * the default branch's androidx cast throw.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime time, int value, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = time;
        this.flag = flag;
        this.value = value;
    }
}
