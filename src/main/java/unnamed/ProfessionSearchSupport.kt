package unnamed

import android.widget.TextView
import com.obdavex.mva.core.extensions.setDrawableClickListener

/** Search-field helpers of the profession screen. */
object ColorAndQueryUtils {
  /** Runs [onRightDrawableClicked] when the field's end icon (its clear icon) is tapped. */
  fun setDrawableClickListener(textView: TextView, onRightDrawableClicked: () -> Unit) {
    textView.setDrawableClickListener(onRightDrawableClicked = onRightDrawableClicked)
  }
}
