/*
 * Binds a ConstraintLayout root to a BannerBinding by looking up its banner, button and cancel
 * children in that order, and fails on the first one that is absent.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obdavex.uicomponents.views.MVTextViewB2C

class EventBannerBinder : ViewBindingFactory() {
  override fun bind(view: View): ViewBinding {
    val rootView = view as ConstraintLayout
    // id always holds the last ID looked up, so if banner and button are found but cancel is not,
    // the error names R.id.cancel's resource.
    var id = R.id.banner
    val banner = ViewBindings.findChildViewById<ImageView>(view, id)
    if (banner != null) {
      id = R.id.button
      val button = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
      if (button != null) {
        id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
        if (cancel != null) {
          return BannerBinding(
            root = rootView,
            rootParam = rootView,
            banner = banner,
            button = button,
            cancel = cancel
          )
        }
      }
    }
    val msg = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(msg))
  }
}
