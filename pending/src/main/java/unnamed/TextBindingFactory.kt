/*
 * Binds a root view to a TextBinding by finding its required children by id in a fixed order.
 * Three Guideline children are only checked for presence. After them, four MVTextViewB2C children
 * and one ImageView are found and passed to the binding. The first child that is missing stops the
 * lookup and raises a NullPointerException that names that child's resource.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.obdavex.uicomponents.views.MVTextViewB2C

class TextBindingFactory : ViewBindingFactory() {

  override fun bind(view: View): ViewBinding {
    // Tracks the id of the view being looked up, for the error message.
    var id = 2131428296
    // The guidelines are not kept; finding them only lets the lookup go on.
    if (ViewBindings.findChildViewById<Guideline>(view, 2131428296) != null) {
      id = 2131428297
      if (ViewBindings.findChildViewById<Guideline>(view, 2131428297) != null) {
        id = 2131428298
        if (ViewBindings.findChildViewById<Guideline>(view, 2131428298) != null) {
          id = 2131429231
          val subtitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429231)
          if (subtitle != null) {
            id = 2131429232
            val supportingText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429232)
            if (supportingText != null) {
              id = R.id.title
              val title = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.title)
              if (title != null) {
                id = 2131429885
                val voucherCodeContainer = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429885)
                if (voucherCodeContainer != null) {
                  id = 2131429900
                  val icon = ViewBindings.findChildViewById<ImageView>(view, 2131429900)
                  if (icon != null) {
                    // The root is cast to FrameLayout, so a root of any other view type throws
                    // ClassCastException here.
                    return TextBinding(
                      view as FrameLayout,
                      subtitle,
                      supportingText,
                      title,
                      voucherCodeContainer,
                      icon,
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last id tried. For example, if title is missing, the message names the
    // resource of R.id.title.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
