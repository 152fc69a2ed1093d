/*
 * Binder whose bind call returns the binding from MentionCommentsViews.bind for the given view.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBindingBinder : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        return MentionCommentsViews.bind(view)
    }
}
