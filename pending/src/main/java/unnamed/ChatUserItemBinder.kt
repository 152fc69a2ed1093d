/*
 * Binds an inflated chat user row to a ChatUserItemBinding by looking up its avatar, mark and name
 * children in turn, and fails on the first one that is missing. The checks are nested so that the
 * id kept for the error message is always the one whose lookup returned null.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obdavex.uicomponents.views.MVTextViewB2C

class ChatUserItemBinder : ViewBindingFactory() {
    /**
     * The root cast runs only after the avatar is found, and throws ClassCastException if the row
     * root is not a ConstraintLayout. Example: if iv_avatar and mark are found but tv_name is not,
     * id becomes R.id.tv_name and the thrown message names that resource.
     */
    override fun bind(view: View): ViewBinding {
        val id: Int
        val iv_avatar = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.iv_avatar)
        if (iv_avatar != null) {
            val root = view as ConstraintLayout
            val mark = ViewBindings.findChildViewById<ImageView>(view, R.id.mark)
            if (mark != null) {
                val tv_name = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.tv_name)
                if (tv_name != null) return ChatUserItemBinding(root, iv_avatar, tv_name)
                id = R.id.tv_name
            } else id = R.id.mark
        } else id = R.id.iv_avatar
        // getResourceName throws Resources.NotFoundException if the id has no resource name, which
        // would replace the intended NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
