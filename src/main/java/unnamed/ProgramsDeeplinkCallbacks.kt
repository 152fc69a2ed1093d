/*
 * Waits for the programs tab fragment to reach at least STARTED, then delivers a deep link to it
 * and unregisters itself. Attach and resume events both run the same check.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.obdavex.mva.programs.domain.model.ProgramsTab

class ProgramsDeeplinkCallbacks(
  val fragmentManager: FragmentManager,
  val programsTab: ProgramsTab?,
  val bundle: Bundle?
) : FragmentManager.FragmentLifecycleCallbacks() {

  fun onEvent(fragment: Fragment) {
    if (TabFragments.isTab(fragment, TabFragments.PROGRAMS)) {
      with(fragment.lifecycle) {
        val atLeastBegun = currentState.isAtLeast(Lifecycle.State.STARTED)

        if (atLeastBegun) {
          // An explicit programsTab takes priority. Otherwise the tab is looked up from the
          // bundle's SUB_TAB string, which is null when there is no bundle.
          val respectiveTab = programsTab ?: ProgramsTab.findByTag(bundle?.getString("SUB_TAB"))
          TabFragments.handleDeeplink(fragment, TabFragments.PROGRAMS, respectiveTab, bundle)
        }
        // Unregistering only after delivery keeps the callback registered, so a fragment attached
        // before STARTED is handled again when it resumes.
        if (atLeastBegun) {
          fragmentManager.unregisterFragmentLifecycleCallbacks(this@ProgramsDeeplinkCallbacks)
        }
      }
    }
  }

  override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = onEvent(f)

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onEvent(f)
}
