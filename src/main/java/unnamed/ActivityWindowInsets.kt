package unnamed

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the activity's content view by the window insets of [typeMask] (e.g. the navigation bars),
 * on top of its own padding. [defaultsMask] is the caller's mask of defaulted arguments; no option
 * is read from it.
 */
fun applyWindowInsets(activity: Activity, typeMask: Int, defaultsMask: Int) {
    val content = activity.findViewById<View>(android.R.id.content) ?: return
    val left = content.paddingLeft
    val top = content.paddingTop
    val right = content.paddingRight
    val bottom = content.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, windowInsets ->
        val insets = windowInsets.getInsets(typeMask)
        view.setPadding(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom)
        windowInsets
    }
}
