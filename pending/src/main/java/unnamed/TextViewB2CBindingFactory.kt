/*
 * Builds a TextViewB2CBinding from a view that must be an MVTextViewB2C, passing that same view as
 * both arguments.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.MVTextViewB2C

class TextViewB2CBindingFactory : ViewBindingFactory() {
    override fun bind(view: View): ViewBinding {
        val mvTextViewB2C = view as MVTextViewB2C
        return TextViewB2CBinding(mvTextViewB2C, mvTextViewB2C)
    }
}
