/*
 * Builds a NotificationItemBinding from an inflated view by finding five required children by id
 * in a fixed order. It passes them, with the root cast to ConstraintLayout, to the binding's
 * constructor. The first lookup that returns null ends the search and raises an error naming that
 * id.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class NotificationItemBindingProvider : ViewBindingProvider() {
    override fun bind(view: View): ViewBinding {
        // Tracks the id being looked up so a missing view can be reported by name.
        var id = 2131428014
        // Each lookup is nested inside the previous success, so later ids are only searched once
        // every earlier one was found.
        val firstText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428014)
        if (firstText != null) {
            id = 2131428248
            val firstIcon = ViewBindings.findChildViewById<ImageView>(view, 2131428248)
            if (firstIcon != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image)
                if (image != null) {
                    id = 2131428623
                    val secondIcon = ViewBindings.findChildViewById<ImageView>(view, 2131428623)
                    if (secondIcon != null) {
                        id = 2131429010
                        val secondText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429010)
                        if (secondText != null) {
                            // The root is cast without a check; a root that is not a
                            // ConstraintLayout throws ClassCastException here instead of the
                            // missing-view error.
                            return NotificationItemBinding(
                                view as ConstraintLayout,
                                firstText,
                                firstIcon,
                                image,
                                secondIcon,
                                secondText
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; id then holds the id that failed, e.g. a missing
        // image reports the resource name of R.id.image.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
