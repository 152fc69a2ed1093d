/*
 * Binds an inflated layout with a ConstraintLayout root to an ImageTitleItemBinding by looking up
 * five required child views in a fixed order. The first view that is not found stops the bind with
 * a NullPointerException naming that view's resource. When all five are present, they are passed
 * to the binding together with the root.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

public class ImageTitleItemBinder : ViewBindingFactory() {
  public override fun bind2(view: View): ViewBinding {
    // id is reused for every lookup, so each failure branch resolves the name of exactly the view
    // that was missing.
    var id = R.id.image
    val image = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
    if (image == null) {
      val missingId = view.getResources().getResourceName(id)
      throw NullPointerException(buildString {
            append("Missing required view with ID: ")
            append(missingId)
          })
    } else {
      // From here the ids are literals rather than R fields, but they are looked up and reported
      // on failure in the same way as the R ids.
      id = 2131428665
      val layContinueBtn = ViewBindings.findChildViewById<MVButton>(view, id)
      if (layContinueBtn == null) {
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException(buildString {
              append("Missing required view with ID: ")
              append(missingId)
            })
      } else {
        id = 2131428880
        val mediaPortrait = ViewBindings.findChildViewById<ImageView>(view, id)
        if (mediaPortrait == null) {
          val missingId = view.getResources().getResourceName(id)
          throw NullPointerException(buildString {
                append("Missing required view with ID: ")
                append(missingId)
              })
        } else {
          id = 2131429564
          val textTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
          if (textTitle == null) {
            val missingId = view.getResources().getResourceName(id)
            throw NullPointerException(buildString {
                  append("Missing required view with ID: ")
                  append(missingId)
                })
          } else {
            id = R.id.title
            val textView39 = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
            if (textView39 == null) {
              val missingId = view.getResources().getResourceName(id)
              throw NullPointerException(buildString {
                    append("Missing required view with ID: ")
                    append(missingId)
                  })
            } else {
              // The cast requires a ConstraintLayout root; any other root throws
              // ClassCastException even after all five views were found. Arguments follow the
              // lookup order.
              return ImageTitleItemBinding(view as ConstraintLayout,
                  image, layContinueBtn, mediaPortrait, textTitle, textView39)
            }
          }
        }
      }
    }
  }
}
