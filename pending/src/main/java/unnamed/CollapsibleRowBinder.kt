/*
 * Binds an inflated view to CollapsibleRowBinding. It throws a NullPointerException naming the
 * resource when the required ImageView child is missing. Otherwise it casts the view to
 * ConstraintLayout and passes it as both arguments.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class CollapsibleRowBinder : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        if (ViewBindings.findChildViewById<ImageView>(view, 0x7f0b0043) == null) {
            val resourceName = view.getResources().getResourceName(0x7f0b0043)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val root = view as ConstraintLayout
        return CollapsibleRowBinding(root, root)
    }
}
