/*
 * Binds a view that must be a ConstraintLayout, passing it twice; any other view type throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class ConstraintLayoutBinder : ViewBindingFactory() {

	override fun bind(view: View): ViewBinding = ConstraintLayoutBinding((view as ConstraintLayout), view)

}
