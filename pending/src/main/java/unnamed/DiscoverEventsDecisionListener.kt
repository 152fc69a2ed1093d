/*
 * Forwards accept and decline choices for an event to the discover view model of a fragment that
 * is held only weakly. Each call carries the stored source and the fixed string "community". Both
 * callbacks run the same guard, so a collected, detached or view-less fragment turns the call into
 * a no-op.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment

import java.lang.ref.WeakReference

internal class DiscoverEventsDecisionListener(
    private val fragmentRef: WeakReference<DiscoverEventsFragment>,
    private val source: String
) : EventDecisionListener {

  override fun onAccept(eventId: String) {
    // Only act while the fragment is still attached and has a view lifecycle
    val fragment = fragmentRef.get()?.takeIf {
      // isAtLeast(INITIALIZED) rules out only DESTROYED. If there is no view lifecycle owner, the
      // chain yields null, and null == true is false.
      it.isAdded && !it.isDetached &&
        it.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true
    }
    fragment?.getDiscoverViewModel()?.acceptEvent(eventId, source, "community")
  }

  override fun onDecline(eventId: String) {
    // This is the same guard as in onAccept, and the two must be kept in step.
    val fragment = fragmentRef.get()?.takeIf {
      it.isAdded && !it.isDetached &&
        it.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true
    }
    fragment?.getDiscoverViewModel()?.declineEvent(eventId, source, "community")
  }
}
