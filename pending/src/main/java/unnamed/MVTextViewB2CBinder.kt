/*
 * Wraps a view in its binding; the view must be an MVTextViewB2C, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.MVTextViewB2C

class MVTextViewB2CBinder : ViewBindingFactory() {
  override fun bind(view: View): ViewBinding =
    MVTextViewB2CBinding((view as MVTextViewB2C), view)
}
