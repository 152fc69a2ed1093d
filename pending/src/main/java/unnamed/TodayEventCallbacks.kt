package unnamed

import com.obdavex.mva.today.presentation.view.fragment.TodayFragment

class TodayEventCallbacks(val fragment: TodayFragment, val periodName: String) :
    EventDecisionListener {

    /**
     * Accept and decline both go to handleEventClick with the same periodName; only the final flag
     * differs.
     */
    override fun onAccept(eventId: String) {
        fragment.viewModel.updateEventAttendance(eventId, periodName, true)
    }

    override fun onDecline(eventId: String) {
        fragment.viewModel.updateEventAttendance(eventId, periodName, false)
    }

    override fun onDismiss(eventId: String) {
        // blank ids are ignored; a dismissed dialog changes no attendance
        if (eventId.isBlank()) {
            return
        }
    }
}
