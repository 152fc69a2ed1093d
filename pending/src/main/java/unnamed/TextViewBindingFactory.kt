package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * The bound view must be an MVTextViewB2C.
 */
class TextViewBindingFactory : ViewBindingFactory() {

    /** Binds a root [MVTextViewB2C] to its [ViewBinding]; the text view is both root and content. */
    override fun bindView(view: View): ViewBinding {
        // The cast throws ClassCastException if the root view is not an MVTextViewB2C.
        view as MVTextViewB2C
        return TextBinding(view, view)
    }
}
