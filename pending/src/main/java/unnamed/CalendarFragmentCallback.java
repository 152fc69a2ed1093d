/*
 * One callback class for three fragment handlers, picked by caseId. Case 0 passes a
 * NetworkLiveCallsBinding, case 1 an AudienceViewState, and any other value a Boolean toggle, each
 * together with the fragment.
 */
package unnamed;

import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment;

import kotlin.jvm.functions.Function1;

public final class CalendarFragmentCallback implements Function1 {
    public final int caseId;
    public final CalendarFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the chosen handler's type, so a caseId that does not match the
        // argument throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return CalendarFragment.handleLiveCallsBinding(this.fragment, (NetworkLiveCallsBinding) obj);
            case 1:
                return CalendarFragment.handleAudienceViewState(this.fragment, (AudienceViewState) obj);
            default:
                return CalendarFragment.handleToggle(this.fragment, (Boolean) obj);
        }
    }

    public CalendarFragmentCallback(CalendarFragment calendarFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = calendarFragment;
    }
}
