/*
 * Click listener that dismisses the given message options dialog on every click. Each variant
 * value, including unknown ones, takes the same dismiss path.
 */
package unnamed

import android.view.View

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

class DialogDismissListener(
    private val dialogFragment: MessageOptionsDialogFragment,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> dialogFragment.dismiss()
            1 -> dialogFragment.dismiss()
            else -> dialogFragment.dismiss()
        }
    }
}
