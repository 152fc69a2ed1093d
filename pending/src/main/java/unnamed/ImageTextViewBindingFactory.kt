/*
 * Builds an ImageTextBinding from an inflated view by looking up four required children in turn
 * (image, icon, title, subtitle) and casting the root to ConstraintLayout. The lookup stops at the
 * first child that is missing.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.appsflyer.R

class ImageTextViewBindingFactory : ViewBindingFactory() {

    override fun bindView(view: View): ViewBinding {
        // missingId is moved forward before each lookup, so on failure it holds the first ID not
        // found; e.g. if title is absent, the error names R.id.title.
        var missingId: Int = R.id.image
        val image: com.google.android.material.imageview.ShapeableImageView? =
            ViewBindings.findChildViewById(view, R.id.image)
        if (image != null) { missingId = R.id.icon
            val icon: android.widget.ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
            if (icon != null) { missingId = R.id.title
                val title: com.obdavex.uicomponents.views.MVTextViewB2C? =
                    ViewBindings.findChildViewById(view, R.id.title)
                if (title != null) { missingId = R.id.subtitle
                    val subtitle: com.obdavex.uicomponents.views.MVTextViewB2C? =
                        ViewBindings.findChildViewById(view, R.id.subtitle)
                    if (subtitle != null) {
                        return ImageTextBinding(view as ConstraintLayout, image, icon, title, subtitle)
                    }
                }
            }
        }
        val missingResourceName = view.resources.getResourceName(missingId)
        // A root that is not a ConstraintLayout fails at the cast above with ClassCastException
        // instead.
        throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
}
