/*
 * Handles a click in a rating dialog. A rating above 3 opens a confirmation dialog with the given
 * title and a redirect prompt. Any lower rating opens a feedback confirmation with the given
 * message. In both cases the rating dialog is dismissed afterwards.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.RatingBar

import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R

class RatingClickListener(
    private val ratingBar: RatingBar,
    private val context: Context,
    private val title: String,
    private val message: String,
    private val dialog: Dialog,
    private val tag: String,
    private val source: String,
    private val category: String,
    private val label: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val rating = ratingBar.rating
        // The comparison is strict, so a rating of exactly 3 goes to the feedback branch, while
        // 3.5 and above go to the first branch.
        if (rating > 3) {
            DialogUtils.showConfirmationDialog(
                context,
                title,
                SdkHelpers.contextReference?.get()?.let {
                    ContextCompat.getString(
                        it,
                        R.string.do_you_want_to_be_redirect_to_playstore
                    )
                } ?: "",
                SdkHelpers.contextReference?.get()
                    ?.let { ContextCompat.getString(it, R.string.may_be_later) } ?: "",
                SdkHelpers.contextReference?.get()
                    ?.let { ContextCompat.getString(it, R.string.yes) } ?: "",
                ContextAction(context, 18)
            )
        } else {
            DialogUtils.showConfirmationDialog(
                context,
                SdkHelpers.contextReference?.get()
                    ?.let { ContextCompat.getString(it, R.string.share_your_feedback) } ?: "",
                message,
                SdkHelpers.contextReference?.get()
                    ?.let { ContextCompat.getString(it, R.string.may_be_later) } ?: "",
                SdkHelpers.contextReference?.get()
                    ?.let { ContextCompat.getString(it, R.string.yes) } ?: "",
                RatingFeedbackAction(tag, source, ratingBar, context, category, label, 2)
            )
        }
        dialog.dismiss() // Close rating dialog after clicking
    }
}
