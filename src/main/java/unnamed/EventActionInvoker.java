/*
 * Turns one of three listener callbacks into a Function0 that carries the event details, chosen by
 * kind: 0 opens the guest list, 1 adds the event to the calendar, and any other value joins the
 * call.
 */
package unnamed;

import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventActionInvoker implements Function0 {
    public final int kind;
    public final CallEventListener target;
    public final EventDetailsModel argument;

    public EventActionInvoker(CallEventListener target, EventDetailsModel argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch does nothing when the listener is null and returns Unit, so the caller gets
        // no result in either case.
        switch (this.kind) {
            case 0:
                CallEventListener guestListListener = this.target;
                if (guestListListener != null) {
                    guestListListener.openGuestList(this.argument);
                }
                return Unit.INSTANCE;
            case 1:
                CallEventListener calendarListener = this.target;
                if (calendarListener != null) {
                    calendarListener.onAddToCalendar(this.argument);
                }
                return Unit.INSTANCE;
            // Negative kinds and kinds above 1 also land here.
            default:
                CallEventListener joinCallListener = this.target;
                if (joinCallListener != null) {
                    joinCallListener.onJoinCall(this.argument);
                }
                return Unit.INSTANCE;
        }
    }
}
