/*
 * Wraps any given view in an ItemPlaceholderBinding, passing it twice.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBindingFactory2 : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        return ItemPlaceholderBinding(view, view, 3)
    }
}
