/*
 * Builds and shows confirmation and info dialogs from an activity or context, texts and callbacks.
 * showDialog lays a Compose DialogView over the activity's content and hides it through local
 * state. The other two functions inflate an XML layout into a themed platform Dialog, fill the
 * title, message and button views, and wire clicks to the caller's lambdas. They return the shown
 * Dialog so callers can keep it or dismiss it. No state is shared between calls.
 */
package com.obdavex.mva.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.DialogCompat
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.DialogView
import com.obdavex.mva.core.views.MVTextView.Companion.Types
import com.obdavex.mva.core.views.MVTextViewB2C

object DialogUtil {

    /**
     * Takes string resource ids rather than strings, so DialogView resolves the texts. The
     * negative label defaults to R.string.cancel and onDismissAction defaults to a no-op.
     */
    fun showDialog(
        activity: android.app.Activity,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int = R.string.cancel,
        onConfirmAction: () -> Unit,
        onDismissAction: () -> Unit = {}
    ) {
        val dialogComposeView = ComposeView(activity)
        dialogComposeView.setContent {
            // remember keeps this flag across recompositions of the ComposeView, so setting it to
            // false removes DialogView from composition and it is not recreated as visible.
            val isVisible = remember { mutableStateOf(true) }
            if (isVisible.value) {
                DialogView(title, description, positiveButtonText, negativeButtonText, onConfirmAction) {
                    // The flag is cleared before the caller is told, so the dialog leaves
                    // composition on the next recomposition whatever the callback does.
                    isVisible.value = false
                    onDismissAction()
                }
            }
        }
        // MATCH_PARENT in both directions over the activity's existing content makes the overlay
        // cover the whole content area.
        activity.addContentView(dialogComposeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * A null or empty title or message hides that view. A color of 0 keeps the layout's own button
     * color. context must not be null, because the !! below throws NullPointerException.
     */
    fun showDialogWithButtonActions(
        context: Context?,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        actionTextColor: Int,
        negativeButtonTextColor: Int,
        cancelable: Boolean,
        listenerPositiveBtn: () -> Unit,
        listenerNegativeBtn: () -> Unit,
        messageTypeface: Types = Types.BODY3
    ): Dialog {
        val dialog = Dialog(
            context!!, R.style.Theme_Dialog
        )
        // A fresh LayoutParams replaces the window attributes wholesale, so the dialog is full
        // width and only as tall as its content.
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (dialog.window != null) {
            dialog.window!!.attributes = params
        }
        // This must come before setContentView, because the platform rejects feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom)
        // Each lookup throws if the id is missing from dialog_custom, and each cast fails unless
        // the view is an MVTextViewB2C.
        val dialogTitle = DialogCompat.requireViewById(dialog, R.id.dialog_title) as MVTextViewB2C
        val dialogText = DialogCompat.requireViewById(dialog, R.id.dialog_text) as MVTextViewB2C
        // Applies the caller's text style, which is BODY3 unless overridden.
        dialogText.type = messageTypeface
        if (null == title || title.isEmpty()) {
            dialogTitle.visibility = View.GONE
        } else {
            dialogTitle.text = title
            dialogTitle.visibility = View.VISIBLE
        }
        if (null == message || message.isEmpty()) {
            dialogText.visibility = View.GONE
        } else {
            dialogText.text = message
            dialogText.visibility = View.VISIBLE
        }
        val buttonConfirm = DialogCompat.requireViewById(dialog, R.id.positive_button_text_view) as MVTextViewB2C
        buttonConfirm.text = positiveText
        if (0 != actionTextColor) {
            buttonConfirm.setTextColor(actionTextColor)
        }
        val buttonCancel = DialogCompat.requireViewById(dialog, R.id.negative_button_text_view) as MVTextViewB2C
        buttonCancel.text = negativeText
        if (0 != negativeButtonTextColor) {
            buttonCancel.setTextColor(negativeButtonTextColor)
        }
        // The caller's lambda runs before dismiss, so the dialog is still showing while it
        // executes.
        buttonCancel.setOnClickListener {
            listenerNegativeBtn.invoke()
            dialog.dismiss()
        }
        buttonConfirm.setOnClickListener {
            listenerPositiveBtn.invoke()
            dialog.dismiss()
        }
        // When cancelable is false, back presses and touches outside leave the dialog open, so
        // only the two buttons close it.
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }

    /**
     * Single-button variant built on dialog_info. The title and message are always set as given
     * and never hidden.
     */
    fun showInfoDialog(
        context: Context?,
        title: String,
        message: String,
        ctaText: String,
        cancelable: Boolean,
        onCTAClicked: () -> Unit
    ): Dialog {
        val dialog = Dialog(
            context!!, R.style.Theme_Dialog
        )
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (dialog.window != null) {
            dialog.window!!.attributes = params
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background and shape show at the
        // edges.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setContentView(R.layout.dialog_info)

        val dialogTitle = DialogCompat.requireViewById(dialog, R.id.dialog_title) as TextView
        val dialogText = DialogCompat.requireViewById(dialog, R.id.dialog_text) as TextView
        val ctaButton = DialogCompat.requireViewById(dialog, R.id.cta_button_text_view) as MVTextViewB2C
        dialogTitle.text = title
        dialogText.text = message
        ctaButton.text = ctaText
        ctaButton.setOnClickListener {
            // Here dismiss runs before the callback, which is the reverse of the two-button
            // dialog.
            dialog.dismiss()
            onCTAClicked.invoke()
        }
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }
}
