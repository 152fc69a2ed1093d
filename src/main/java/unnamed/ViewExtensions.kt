package unnamed

import android.view.View
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf

/**
 * View helpers the create-event screen calls as static functions.
 */
object ViewExtensions {
  /** Click listener that drops repeated taps, through the project's shared debounce. */
  fun setOnDebouncedClickListener(view: View, action: () -> Unit) = view.click(action)

  /** VISIBLE when [isVisible], otherwise GONE. */
  fun showIf(view: View, isVisible: Boolean) = view.visibleIf(isVisible)

  fun show(view: View) {
    view.visibility = View.VISIBLE
  }

  fun hide(view: View) {
    view.visibility = View.GONE
  }
}
