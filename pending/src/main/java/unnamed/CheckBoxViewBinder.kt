/*
 * Builds a CheckBoxBinding from an inflated view by finding its cb_highlight checkbox child, and
 * throws when that required child is missing.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings

class CheckBoxViewBinder : ViewBindingFactory<CheckBoxBinding>() {
    override fun createBinding(view: View): CheckBoxBinding {
        val cbHighlight = ViewBindings.findChildViewById<CheckBox>(view, R.id.cb_highlight)
        if (cbHighlight == null) {
            val missingId = view.resources.getResourceName(R.id.cb_highlight)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return CheckBoxBinding(view as FrameLayout, cbHighlight)
    }
}
