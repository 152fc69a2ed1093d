package unnamed

import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import java.lang.ref.WeakReference

/**
 * RSVP sheet answers for a discover event card, sent through the fragment's view model while the
 * fragment is still around. The view model's accept and decline take no source, so
 * categorySource is not sent.
 */
class RsvpEventDelegate(
    private val fragmentRef: WeakReference<DiscoverEventsFragment>,
    private val categorySource: String
) : EventDecisionListener {
    override fun onAccept(eventId: String) {
        fragmentRef.get()?.discoverViewModel?.acceptEvent(eventId)
    }

    override fun onDecline(eventId: String) {
        fragmentRef.get()?.discoverViewModel?.declineEvent(eventId)
    }
}
