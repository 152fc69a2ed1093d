/*
 * Binds a friend list item by looking up five required child views by resource id under a
 * ConstraintLayout root, then wraps them in a FriendItemBinding. The lookups run in a fixed order
 * and stop at the first view that is missing. Because id always holds the last id tried, the
 * thrown message names the absent view.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.obdavex.uicomponents.views.MVTextViewB2C

class ViewBindingFactory3 : ViewBindingFactory() {
    override fun bind13(view: View): ViewBinding {
        var id = 2131427631
        val imageView1 = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView1 != null) {
            id = 2131429236
            val textView1 = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
            if (textView1 != null) {
                // The root is cast, not looked up. A root of another type therefore throws
                // ClassCastException instead of the missing-view error.
                val rootLayout = view as ConstraintLayout
                id = 2131429303
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView2 != null) {
                    id = 2131429893
                    val imageView3 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageView3 != null) {
                        id = 2131429901
                        val textView2 = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
                        if (textView2 != null) {
                            return FriendItemBinding(
                                rootLayout,
                                imageView1,
                                textView1,
                                imageView2,
                                imageView3,
                                textView2
                            )
                        }
                    }
                }
            }
        }

        val message = "Missing required view with ID: "
        // getResourceName turns the failing id into its resource name for the message.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException(message + resourceName)
    }
}
