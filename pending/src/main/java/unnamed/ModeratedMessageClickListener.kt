/*
 * Handles a button click in a moderated message dialog: codes 0, 1 and 2 dispatch DELETE, REVEAL
 * or EDIT for the dialog's message through fragment.j when it is not null, and every path then
 * dismisses the dialog.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.messages.dialog.ModeratedMessageDialogFragment

internal class ModeratedMessageClickListener(
    private val fragment: ModeratedMessageDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.j?.dispatchAction(fragment.message, ModerationAction.DELETE)
                fragment.dismiss()
            }
            1 -> {
                fragment.j?.dispatchAction(fragment.message, ModerationAction.REVEAL)
                fragment.dismiss()
            }
            2 -> {
                fragment.j?.dispatchAction(fragment.message, ModerationAction.EDIT)
                fragment.dismiss()
            }
            else -> {
                // Codes other than 0, 1 and 2 dismiss without dispatching anything.
                fragment.dismiss()
            }
        }
    }
}
