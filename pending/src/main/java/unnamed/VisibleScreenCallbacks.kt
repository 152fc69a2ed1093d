/*
 * On resume, a fragment's simple class name becomes the current screen. On pause it is cleared,
 * or, for a dialog, replaced by the name saved when that dialog resumed. NavHost fragments are
 * ignored.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHost

/**
 * Keeps the tracker's visible screen names in step with fragment pause and resume events.
 */
class VisibleScreenCallbacks(val visibleScreenTracker: ActivityLifecycleTracker) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        val previous = visibleScreenTracker.visibleActivityWhenPaused
        val visible = visibleScreenTracker.currentVisibleScreen

        if (f is NavHost) return

        if (f is DialogFragment) {
            visible.set(previous.get())
        } else {
            val name = f.javaClass.simpleName
            // Clears the name only while it still equals this fragment's name; the loop stops once
            // the name is cleared or once another fragment's name is there.
            while (!visible.compareAndSet(name, null) &&
                visible.get() == name
            ) {
                // spin until CAS succeeds or someone else already cleared
            }
        }
        previous.set(f.javaClass.simpleName)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        val previous = visibleScreenTracker.visibleActivityWhenPaused
        val visible = visibleScreenTracker.currentVisibleScreen

        if (f is NavHost) return

        if (f is DialogFragment) {
            // Saves the screen beneath the dialog so that the dialog's pause can restore it.
            previous.set(visible.get())
        }
        visible.set(f.javaClass.simpleName)
    }
}
