/*
 * Handles a reaction picked in a message options dialog by passing its type, with the dialog's
 * message, to onReactionSelected on fragment.p, then closing the dialog.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

class MessageOptionsListener2(val fragment: MessageOptionsDialogFragment) : StringSelectionCallback, StringValueListener, ReactionClickListener {
    
    override fun onSelected(reactionType: String) {
        val messageListener = fragment.p
        if (messageListener != null) {
            messageListener.onReactionSelected(fragment.message, reactionType)
        }
        // The dialog is dismissed even when fragment.p is null.
        fragment.dismiss()
    }
}
