/*
 * Binds a card layout by looking up four required child views under the root view, failing on the
 * first one that is absent, and wrapping them with the root, cast to ConstraintLayout, in a
 * CardBinding.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

public class CardViewBinder : ViewBindingFactory() {
  override fun bind(view: View): ViewBinding {
    // id always holds the ID of the lookup in progress, so whichever lookup returns null decides
    // which view the error names; the first lookup uses a raw numeric ID instead of a named
    // resource.
    var id = 2131428003
    val label = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428003)
    if (label != null) {
      id = R.id.image
      val image = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.image)
      if (image != null) {
        id = R.id.search_offload_button
        val button = ViewBindings.findChildViewById<MVButton>(view, R.id.search_offload_button)
        if (button != null) {
          id = R.id.title
          val title = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.title)
          if (title != null) {
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return CardBinding((view as ConstraintLayout), label, image, button, title)
          }
        }
      }
    }
    // Reached only when a child is absent; only the first missing view is reported, because the
    // nested checks stop there.
    val missingId = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
