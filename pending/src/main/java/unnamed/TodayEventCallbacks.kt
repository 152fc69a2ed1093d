package unnamed

import com.obdavex.mva.today.presentation.view.fragment.TodayFragment

class TodayEventCallbacks(val fragment: TodayFragment, val periodName: String) :
    EventDecisionListener {

    /**
     * Accept and decline both go to handleEventClick with the same periodName; only the final flag
     * differs.
     */
    override fun onAccept(eventId: String) {
        fragment.getViewModel().handleEventClick(eventId, periodName, true)
    }

    override fun onDecline(eventId: String) {
        fragment.getViewModel().handleEventClick(eventId, periodName, false)
    }

    override fun onDismiss(eventId: String) {
        val viewModel = fragment.getViewModel()
        // blank ids are ignored
        if (eventId.isBlank()) {
            return
        }
        viewModel.eventIds.remove(eventId)
    }
}
