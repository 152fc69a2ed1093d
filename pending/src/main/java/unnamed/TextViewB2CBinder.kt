/*
 * Builds a TextViewB2CBinding from a root view, passing it both as View and as MVTextViewB2C; the
 * cast fails for any other view type.
 */
package unnamed

import android.view.View

import androidx.viewbinding.ViewBinding

import com.obdavex.uicomponents.views.MVTextViewB2C

class TextViewB2CBinder : ViewBindingFactory() {
    override fun createBinding(view: View): ViewBinding {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return TextViewB2CBinding(view as MVTextViewB2C, view)
    }
}
