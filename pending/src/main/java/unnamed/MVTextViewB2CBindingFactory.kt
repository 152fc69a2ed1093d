/*
 * Creates the view binding for a layout whose root is an MVTextViewB2C. The same view is passed as
 * both the root and the text view.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.MVTextViewB2C

public class MVTextViewB2CBindingFactory : ViewBindingFactory() {
  public override fun bind(view: View): ViewBinding {
    if (view == null) {
      throw NullPointerException("rootView")
    }
    // Any other view type fails this cast with a ClassCastException.
    val textView = view as MVTextViewB2C
    val binding = TextViewB2CBinding(textView, textView)
    return binding
  }
}
