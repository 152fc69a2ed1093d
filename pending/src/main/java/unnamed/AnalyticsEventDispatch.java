/*
 * Packs an event time, two payloads and an int detail into one listener event that fits both the
 * com.bitmovin and the androidx ListenerSet event types, and forwards them to a static
 * DefaultAnalyticsCollector method when invoked with a listener. The int variant, fixed at
 * construction, picks the target method and the casts: 0 sends two com.bitmovin
 * Player.PositionInfo payloads, 1 sends LoadEventInfo and MediaLoadData, and any other value uses
 * the androidx types. Payloads that do not match the variant make invoke throw ClassCastException.
 */
package unnamed;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventDispatch implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    /**
     * Chosen once at construction; the four-argument constructor always sets 1, and only the
     * five-argument one can set another value.
     */
    public final int variant;
    /**
     * Typed as Object so one class can hold either library's EventTime; invoke casts it back by
     * variant.
     */
    public final Object eventTime;
    public final Object firstPayload;
    public final Object secondPayload;
    /**
     * Passed unchanged to the target method, whose own code gives it meaning.
     */
    public final int detail;

    /**
     * Load-event constructor: fixing variant at 1 ties these argument types to the casts in case 1
     * of invoke.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo firstPayload,
            MediaLoadData secondPayload, int detail) {
        variant = 1;
        this.eventTime = eventTime;
        this.firstPayload = firstPayload;
        this.secondPayload = secondPayload;
        this.detail = detail;
    }

    @Override
    public final void invoke(Object listenerArg) {
        switch (variant) {
            // Only the general constructor can produce variant 0, and both payloads must then be
            // com.bitmovin Player.PositionInfo.
            case 0:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) this.eventTime;
                    Player.PositionInfo firstPosition = (Player.PositionInfo) this.firstPayload;
                    Player.PositionInfo secondPosition = (Player.PositionInfo) this.secondPayload;
                    AnalyticsListener listener = (AnalyticsListener) listenerArg;
                    // Argument order differs between cases: here detail comes before the two
                    // positions, while case 1 passes it after the payloads.
                    DefaultAnalyticsCollector.F(time, detail, firstPosition, secondPosition, listener);
                    return;
                }
            case 1:
                DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime) this.eventTime,
                        (LoadEventInfo) this.firstPayload, (MediaLoadData) this.secondPayload, detail,
                        (AnalyticsListener) listenerArg);
                return;
            // Reached by every variant other than 0 and 1, so any unexpected value is treated as
            // the androidx form and its casts apply.
            default:
                {
                    androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime;
                    androidx.media3.common.Player.PositionInfo firstPosition = (androidx.media3.common.Player.PositionInfo) this.firstPayload;
                    androidx.media3.common.Player.PositionInfo secondPosition = (androidx.media3.common.Player.PositionInfo) this.secondPayload;
                    androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) listenerArg;
                    androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.O(time, detail, firstPosition,
                            secondPosition, listener);
                    return;
                }
        }
    }

    /**
     * General constructor; the caller picks variant so that the Object arguments match the casts
     * in invoke, e.g. variant 0 needs a Player.PositionInfo in both payload arguments.
     */
    public AnalyticsEventDispatch(Object eventTime, int detail, Object firstPayload, Object secondPayload,
            int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.detail = detail;
        this.firstPayload = firstPayload;
        this.secondPayload = secondPayload;
    }
}
