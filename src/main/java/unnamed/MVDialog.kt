package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A two-button confirmation dialog; each button dismisses it after running its listener.
 */
object MVDialog {
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        cancelable: Boolean,
        listenerNegativeBtn: () -> Unit,
        listenerPositiveBtn: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText) { _, _ -> listenerNegativeBtn() }
            .setPositiveButton(positiveText) { _, _ -> listenerPositiveBtn() }
            .setCancelable(cancelable)
            .show()
    }
}
