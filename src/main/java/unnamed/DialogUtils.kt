/*
 * Builds the app's custom dialogs: a star-rating prompt, a two-button confirmation and a free-text
 * feedback form. The rating dialog sends high ratings to Google Play and low ratings into the
 * feedback form, and both set the RATING_DIALOG_SHOW preference. Each dialog inflates its own
 * layout, looks up its views with requireViewById and is made non-cancelable, so only its buttons
 * close it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.app.DialogCompat
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.PreferenceManager

object DialogUtils {

  fun showRatingDialog(context: Context, model: MVUserProfileDetails?) {
    // Both fall back to an empty string when the profile or the field is null, and they are only
    // passed on to the feedback form.
    val userId = model?.uid ?: ""
    val email = model?.email.orEmpty()
    val title = context.getString(R.string.rating_dialog_title)
    val message = context.getString(R.string.rating_dialog_message)
    val ratingTitle = context.getString(R.string.how_would_you_rate_the_app)
    val cancelText = context.getString(R.string.remind_me_later)
    val confirmText = context.getString(R.string.rate_app)

    val dialog = Dialog(context, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_base_app_rating)
    val tvRatingTitle = DialogCompat.requireViewById(dialog, R.id.tvRatingTitle) as TextView
    tvRatingTitle.text = ratingTitle

    val rb = DialogCompat.requireViewById(dialog, R.id.ratingBarApp) as RatingBar
    val btnOk = DialogCompat.requireViewById(dialog, R.id.btnOk) as TextView
    val btnNo = DialogCompat.requireViewById(dialog, R.id.btnNo) as TextView

    btnOk.setOnClickListener {
      // A rating of 3 or more, such as 3.0 or 4.5, opens Google Play, while a lower one such as
      // 2.5 opens the feedback form. The rating dialog is dismissed in both cases.
      if (rb.rating >= 3) {
        MessageUtils.openGooglePlay(context)
        PreferenceManager.putBoolean("RATING_DIALOG_SHOW", true)
      } else {
        feedbackDialog(context, title, message, cancelText, confirmText, userId, email)
      }
      dialog.dismiss()
    }

    btnNo.setOnClickListener {
      dialog.dismiss()
    }

    dialog.setCancelable(false)
    dialog.show()
    // The flag is set as soon as the dialog is shown, so it is already true even if the user only
    // taps btnNo.
    PreferenceManager.putBoolean("RATING_DIALOG_SHOW", true)
  }

  /** The confirmation dialog with the usual cancel and OK buttons; listener runs on OK. */
  fun showDialog(context: Context, title: String?, message: String?, listener: () -> Unit) =
    showConfirmationDialog(context, title, message, context.getString(R.string.cancel), context.getString(R.string.ok), listener)

  /** The confirmation dialog with the usual cancel and OK buttons; listener runs on OK. */
  fun showConfirmationDialog(context: Context, title: String?, message: String?, listener: () -> Unit) =
    showDialog(context, title, message, listener)

  /**
   * context!! throws when context is null. A null or empty title or message hides its TextView,
   * and the two button texts are used exactly as given.
   */
  fun showConfirmationDialog(
    context: Context?,
    title: String?,
    message: String?,
    cancelText: String?,
    confirmText: String?,
    listener: () -> Unit
  ) {
    val dialog = Dialog(context!!, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_base_confirm)
    val tvTitle = DialogCompat.requireViewById(dialog, R.id.tvTitle) as TextView
    val tvMessage = DialogCompat.requireViewById(dialog, R.id.tvMessage) as TextView
    val btnSend = DialogCompat.requireViewById(dialog, R.id.btnOk) as TextView
    val btnNo = DialogCompat.requireViewById(dialog, R.id.btnNo) as TextView
    if (!title.isNullOrEmpty()) {
      tvTitle.visibility = View.VISIBLE
      tvTitle.text = title
    } else {
      tvTitle.visibility = View.GONE
    }
    if (!message.isNullOrEmpty()) {
      tvMessage.visibility = View.VISIBLE
      tvMessage.text = message
    } else {
      tvMessage.visibility = View.GONE
    }
    btnSend.text = confirmText
    btnNo.text = cancelText

    btnNo.setOnClickListener {
      dialog.dismiss()
    }

    // The listener runs before the dismiss, so it executes while the dialog is still showing.
    btnSend.setOnClickListener {
      listener.invoke()
      dialog.dismiss()
    }
    dialog.setCancelable(false)
    dialog.show()
  }

  /**
   * Feedback form reached from a low rating. The keyboard is requested on open, and the form stays
   * up until the user cancels or submits non-empty text.
   */
  private fun feedbackDialog(
    context: Context, title: String, message: String,
    cancelText: String, confirmText: String?, userId: String, email: String
  ) {
    val dialog = Dialog(context, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_base_app_feedback)
    val tvTitle = DialogCompat.requireViewById(dialog, R.id.tvTitle) as TextView
    val tvMessage = DialogCompat.requireViewById(dialog, R.id.tvMessage) as TextView
    val edFeedback = DialogCompat.requireViewById(dialog, R.id.edFeedback) as EditText
    val btnSend = DialogCompat.requireViewById(dialog, R.id.btnOk) as TextView
    val btnNo = DialogCompat.requireViewById(dialog, R.id.btnNo) as TextView

    tvTitle.text = title
    tvMessage.text = message
    btnSend.text = confirmText
    btnNo.text = cancelText

    edFeedback.requestFocus()
    edFeedback.isFocusable = true
    edFeedback.isFocusableInTouchMode = true
    // Together with the focus request on the text field, this asks the window to keep the soft
    // keyboard visible while the dialog has focus.
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    btnNo.setOnClickListener {
      dialog.dismiss()
    }

    btnSend.setOnClickListener {
      // Empty text only shows a snackbar and leaves the dialog open. The preference is set and the
      // feedback sent only for non-empty input.
      if (edFeedback.text.isEmpty()) {
        MessageUtils.showShortSnackBar(edFeedback, context.getString(R.string.please_enter_feedback))
      } else {
        PreferenceManager.putBoolean("RATING_DIALOG_SHOW", true)
        MessageUtils.sendAppFeedback(edFeedback.text.toString(), userId, email)
        dialog.dismiss()
      }
    }
    dialog.setCancelable(false)
    dialog.show()
  }
}
