/*
 * Binds a layout whose root holds a CheckBox with id checkbox, throwing with that id's resource
 * name when the child is missing.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class CheckBoxViewBinder2 : ViewBindingFactory() {
    override fun bind(rootView: View): ViewBinding {
        val checkbox = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.checkbox)
        if (checkbox == null) {
            val resourceName = rootView.resources.getResourceName(R.id.checkbox)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The cast throws if the root view is not a FrameLayout.
        return CheckBoxLayoutBinding(rootView as FrameLayout, checkbox)
    }
}
