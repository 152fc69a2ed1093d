/*
 * Watches fragment attach and resume events for the meditations tab fragment until it reaches
 * STARTED. At that point it passes the stored deeplink bundle to TabFragments.handleDeeplink and
 * unregisters itself from fragmentManager, so later events do not deliver the bundle again.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class MeditationDeeplinkCallbacks(
  val fragmentManager: FragmentManager,
  val deeplinkBundle: Bundle
) : FragmentManager.FragmentLifecycleCallbacks() {
  override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
    onEvent(fragment)
  }

  override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
    onEvent(fragment)
  }

  fun onEvent(fragment: Fragment) {
    // Fragments other than the meditations tab are ignored.
    if (TabFragments.isTab(fragment, TabFragments.MEDITATIONS)) {
      val isStartedOrLater =
        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
      if (isStartedOrLater) {
        TabFragments.handleDeeplink(fragment, TabFragments.MEDITATIONS, deeplinkBundle)
      }
      // Unregistering only after the deeplink is handled keeps the callback alive until the tab is
      // ready to take it.
      if (isStartedOrLater) fragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }
  }
}
