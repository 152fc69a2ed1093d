/*
 * Owns one AlertDialog, which ProgressDialogBuilder creates from this helper and the activity on
 * the first call to isShowing, show or dismiss. Both show and dismiss check isShowing first, so a
 * show while the dialog is visible, or a dismiss while it is hidden, leaves the dialog as it is.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class ProgressDialogHelper(context: FragmentActivity, @ColorInt color: Int?, val progressMessage: String) {
    /**
     * With no color given, it falls back to light gray under InstabugColorThemeDark and to black
     * otherwise.
     */
    @ColorInt
    val color: Int = color
        ?: if (ioj.d().j == ieb.InstabugColorThemeDark) Color.LTGRAY else Color.BLACK

    private val dialog: AlertDialog by lazy(ProgressDialogBuilder(this, context))

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        AppStateHelper.resetState()
        if (!isShowing()) dialog.show()
        AppStateHelper.resetState()
    }

    fun dismiss() {
        if (isShowing()) dialog.dismiss()
    }
}
