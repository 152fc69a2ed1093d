/*
 * Builds a ShapeableAvatarBinding from an inflated view. It looks up four required children by id
 * in a fixed order, then pairs them with the root view, which must be a ConstraintLayout.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class ShapeableAvatarBinder : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // missing child.
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (btnClose != null) {
            id = R.id.ivAlignmentBg
            val ivAlignmentBg = ViewBindings.findChildViewById<MVTextViewB2C>(view, id)
            if (ivAlignmentBg != null) {
                id = R.id.ivAvatar
                val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivAvatar != null) {
                    id = R.id.rlCooperation
                    val rlCooperation = ViewBindings.findChildViewById<View>(view, id)
                    if (rlCooperation != null) {
                        // This point is reached only when all four children are found; a root that
                        // is not a ConstraintLayout throws ClassCastException here.
                        return ShapeableAvatarBinding(
                            view as ConstraintLayout,
                            btnClose,
                            ivAlignmentBg,
                            ivAvatar,
                            rlCooperation
                        )
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name; for example, the message
        // names ivAvatar when that view is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
