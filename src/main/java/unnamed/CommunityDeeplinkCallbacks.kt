/*
 * Waits for the community tab fragment to reach at least STARTED, then passes the deeplink's sub
 * tab and live event ID to TabFragments.handleDeeplink. It then unregisters itself, so the
 * deeplink is handled once. Attach and resume events both go to onEvent; an attach normally comes
 * before STARTED and does nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class CommunityDeeplinkCallbacks(
    private val fragmentManager: FragmentManager,
    private val arguments: Bundle?,
    private val defaultSubTab: String
) : FragmentManager.FragmentLifecycleCallbacks() {

    fun onEvent(f: Fragment) {
        // Events for any other fragment are ignored and leave these callbacks registered.
        if (!TabFragments.isTab(f, TabFragments.COMMUNITY)) return
        val isStarted = f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (isStarted) {
            // The default sub tab is only used when there are no arguments at all
            val subTab = if (arguments != null) arguments.getString("SUB_TAB") else defaultSubTab
            // When arguments exist but lack SUB_TAB, subTab above is null, not defaultSubTab.
            // liveEventId is null whenever the arguments or the key are missing.
            val liveEventId = arguments?.getString("LIVE_EVENT_ID")
            TabFragments.handleDeeplink(f, TabFragments.COMMUNITY, subTab, liveEventId)
        }
        if (isStarted) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, c: Context) = onEvent(f)

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onEvent(f)
}
