package com.obdavex.mva.message.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.obdavex.mva.R

/**
 * Asks the user to confirm a chat action (delete or flag a message, delete or leave a channel). The
 * confirm listener runs when the positive button is pressed; an instance without a cancel text
 * only informs.
 */
class ConfirmationDialogFragment : DialogFragment() {

    fun interface ConfirmClickListener {
        fun onClick()
    }

    private var confirmClickListener: ConfirmClickListener? = null

    fun setConfirmClickListener(listener: ConfirmClickListener) {
        confirmClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_DESCRIPTION))
            .setPositiveButton(args.getString(ARG_CONFIRM_TEXT)) { _, _ ->
                confirmClickListener?.onClick()
                dismiss()
            }
        args.getString(ARG_CANCEL_TEXT)?.let { cancelText ->
            builder.setNegativeButton(cancelText) { _, _ -> dismiss() }
        }
        return builder.create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_CONFIRM_TEXT = "confirm_text"
        private const val ARG_CANCEL_TEXT = "cancel_text"

        private fun newInstance(
            title: String,
            description: String,
            confirmText: String,
            cancelText: String?
        ): ConfirmationDialogFragment = ConfirmationDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_DESCRIPTION to description,
                ARG_CONFIRM_TEXT to confirmText,
                ARG_CANCEL_TEXT to cancelText
            )
        }

        fun newDeleteMessageInstance(context: Context): ConfirmationDialogFragment = newInstance(
            context.getString(R.string.compose_message_delete_title),
            context.getString(R.string.compose_message_delete_description),
            context.getString(R.string.stream_ui_global_delete),
            context.getString(R.string.stream_ui_global_cancel)
        )

        fun newFlagMessageInstance(context: Context): ConfirmationDialogFragment = newInstance(
            context.getString(R.string.chat_confirmation_flag_message_title),
            context.getString(R.string.chat_confirmation_flag_message_description),
            context.getString(R.string.chat_confirmation_flag_message_confirm),
            context.getString(R.string.stream_ui_global_cancel)
        )

        fun newMessageFlaggedInstance(context: Context): ConfirmationDialogFragment = newInstance(
            context.getString(R.string.chat_confirmation_message_flagged_title),
            context.getString(R.string.chat_confirmation_message_flagged_description),
            context.getString(R.string.dialog_ok),
            null
        )

        fun newDeleteChannelInstance(context: Context): ConfirmationDialogFragment = newInstance(
            context.getString(R.string.chat_info_option_delete_conversation),
            context.getString(R.string.chat_confirmation_delete_channel_description),
            context.getString(R.string.stream_ui_global_delete),
            context.getString(R.string.stream_ui_global_cancel)
        )

        fun newLeaveChannelInstance(context: Context, channelName: String): ConfirmationDialogFragment = newInstance(
            context.getString(R.string.chat_confirmation_leave_channel_title, channelName),
            context.getString(R.string.chat_confirmation_leave_channel_description),
            context.getString(R.string.chat_confirmation_leave_channel_confirm),
            context.getString(R.string.stream_ui_global_cancel)
        )
    }
}
