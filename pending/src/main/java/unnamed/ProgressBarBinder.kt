/*
 * Binds a layout whose root is a ConstraintLayout and which contains a progress_bar child to a
 * ProgressBarBinding.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R

public class ProgressBarBinder : ViewBindingFactory() {
    public override fun bind(view: View): ViewBinding {
        // A missing child fails at once with a NullPointerException that names the resource,
        // instead of producing a binding with no progress bar.
        val progressBarView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.progress_bar)
            )
        // The root cast throws ClassCastException if the view is not a ConstraintLayout.
        return ProgressBarBinding(view as ConstraintLayout, progressBarView)
    }
}
