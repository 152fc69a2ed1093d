package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.extensions.showSnackBar

/**
 * Snackbar over a fragment's view with an optional action.
 */
object SnackbarUtils {
  fun showSnackbar(
    fragment: Fragment,
    type: SnackbarType,
    duration: Int,
    message: String?,
    action: (() -> Unit)? = null,
    actionText: String? = ""
  ): Snackbar? = fragment.showSnackBar(type, duration, message, action, ctaText = actionText)
}
