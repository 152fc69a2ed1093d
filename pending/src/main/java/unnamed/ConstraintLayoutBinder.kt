/*
 * Builds a view binding from an inflated view by looking up eight child views by id, then wraps
 * the root, cast to ConstraintLayout, and six of those children in a ConstraintLayoutBinding. If
 * any lookup returns null, the labeled run block is left early and id still holds the id that
 * failed. That id's resource name then goes into a NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.obdavex.uicomponents.views.MVTextViewB2C

internal class ConstraintLayoutBinder : ViewBindingFactory() {

    override fun invoke(view: View): ViewBinding {
        // Required children are looked up in order; the first one missing is reported.
        var id = 2131427631
        run missing@{
            val imageOptions = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing

            id = 2131428286
            val imageOptionsDue = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing

            id = 2131428287
            // The FrameLayout, like the Barrier below, must be present but is not passed to the
            // binding.
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@missing

            id = 2131428288
            val textDue = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@missing

            id = 2131428289
            val textSubtitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@missing

            id = 2131428330
            ViewBindings.findChildViewById<Barrier>(view, id) ?: return@missing

            id = 2131428331
            val textTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: return@missing

            id = 2131429538
            val lastImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing

            // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
            return ConstraintLayoutBinding(
                view as ConstraintLayout,
                imageOptions,
                imageOptionsDue,
                textDue,
                textSubtitle,
                textTitle,
                lastImage,
            )
        }
        // This line is reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
