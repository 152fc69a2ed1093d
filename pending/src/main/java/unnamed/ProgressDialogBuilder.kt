/*
 * Builds the progress dialog on demand: each invoke inflates a fresh view, puts the state's
 * message in its text view, tints its progress bar with the state's color and returns a new
 * AlertDialog.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat

class ProgressDialogBuilder(val state: ProgressDialogHelper, val context: Context) : () -> androidx.appcompat.app.AlertDialog {

    override fun invoke(): androidx.appcompat.app.AlertDialog {
        val builder = AlertDialog.Builder(context, 2132083263)
        val dialogView = View.inflate(context, 2131624225, null)
        builder.setView(dialogView)
        // Not cancelable, so back presses and outside touches do not dismiss it.
        builder.setCancelable(false)
        dialogView.findViewById<TextView?>(R.id.tvProgress)?.text = state.progressMessage
        // The nullable lookups let a layout without either view still build a dialog with that
        // step skipped.
        dialogView.findViewById<ProgressBar?>(R.id.progressBar)?.applyColorFilter(state.color)
        return builder.create()
    }

    private fun ProgressBar.applyColorFilter(@ColorInt color: Int) {
        // Only the indeterminate drawable is tinted; a bar without one is left as is.
        indeterminateDrawable?.let { drawable ->
            DrawableCompat.setTint(drawable, color)
        }
    }
}
