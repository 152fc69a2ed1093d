/*
 * Watches fragment lifecycle events and removes itself from the given FragmentManager once a
 * BanUserFragment is at least started. Attach and resume events both go through onEvent, so the
 * removal only takes effect if these callbacks were registered on that same manager.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment

class BanUserFragmentLifecycleCallbacks(private val fragmentManager: FragmentManager) :
    FragmentManager.FragmentLifecycleCallbacks() {

    // Stops listening once the ban screen has reached the started state
    fun onEvent(f: Fragment) {
        if (f is BanUserFragment) {
            // At attach time the fragment has not yet started, so in practice the removal happens
            // on a resume event.
            if (f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onEvent(f)

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, c: Context) = onEvent(f)
}
