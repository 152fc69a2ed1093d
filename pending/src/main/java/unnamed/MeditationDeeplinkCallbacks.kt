package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

class MeditationDeeplinkCallbacks(
  val fragmentManager: FragmentManager,
  val deeplinkBundle: Bundle
) : FragmentManager.FragmentLifecycleCallbacks() {
  /**
   * A fragment is usually below STARTED when attached, so handling waits for a later resume.
   */
  override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
    onEvent(fragment)
  }

  override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
    onEvent(fragment)
  }

  /**
   * Only a MeditationsFragment at STARTED or later gets the bundle. The callback then unregisters
   * itself, so the bundle is delivered at most once.
   */
  fun onEvent(fragment: Fragment) {
    if (fragment is MeditationsFragment) {
      val isStartedOrLater =
        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
      if (isStartedOrLater) {
        fragment.handleDeeplink(deeplinkBundle)
      }
      if (isStartedOrLater) fragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }
  }
}
