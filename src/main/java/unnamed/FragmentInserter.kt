/*
 * Inserts a fragment into a FrameLayout on the first global layout pass, once the container is
 * attached, and then stops listening.
 */
package unnamed

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

class FragmentInserter(
    private val context: Context,
    private val container: FrameLayout,
    private val fragmentFactory: () -> Fragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Throws ClassCastException if the context is not a FragmentActivity.
        val activity = context as FragmentActivity

        // A fragment is created only when the container holds none, so an existing fragment is
        // never replaced.
        if (activity.supportFragmentManager.findFragmentById(container.id) == null) {
            val fragment = fragmentFactory()
            activity.supportFragmentManager.beginTransaction().apply {
                replace(container.id, fragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The commit runs synchronously and is allowed even after the activity's state has
                // been saved.
                commitNowAllowingStateLoss()
            }
        }

        // Removal runs whether or not a fragment was added, so this listener acts at most once.
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
