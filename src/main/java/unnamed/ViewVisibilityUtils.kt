package unnamed

import android.view.View

/**
 * Shows or hides (GONE) a view.
 */
object ViewVisibilityUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
