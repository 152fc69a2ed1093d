/*
 * Binds a root view into TwoTextLayoutBinding. It looks up two MVTextViewB2C children by fixed ids
 * and casts the root to ConstraintLayout. A missing child throws NullPointerException naming that
 * id's resource name, and a root of any other type makes the cast throw ClassCastException.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obdavex.uicomponents.views.MVTextViewB2C

class TwoTextViewBinder : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        val id = 2131427711
        val firstText = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: run {
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val id1 = 2131429440
        val secondText = ViewBindings.findChildViewById<MVTextViewB2C>(view, id1) ?: run {
            val missingId = view.resources.getResourceName(id1)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        return TwoTextLayoutBinding(
            view as ConstraintLayout,
            firstText,
            secondText
        )
    }
}
