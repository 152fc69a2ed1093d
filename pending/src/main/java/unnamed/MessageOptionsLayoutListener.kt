/*
 * Whenever the observed view lays out, recomputes a horizontal offset on the fragment's
 * EditReactionsView. The offset is measured from the reactions view's left edge to either the left
 * or the right of the new bounds, shifted by containerOffsetOnViewSpace. It then requests a layout
 * so the new value takes effect.
 */
package unnamed

import android.content.Context
import android.view.View
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView

class MessageOptionsLayoutListener(
    val fragment: MessageOptionsDialogFragment,
    val containerOffsetOnViewSpace: Int,
    val context: Context,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        with(fragment) {
            val view = h!!.editReactionsView as EditReactionsView
            // For left 100, right 400, containerOffsetOnViewSpace 20 and view.left 50, these come
            // to 370 and 70.
            val containerOffsetToBase = (right + containerOffsetOnViewSpace) - view.left
            val containerOffsetToLeftEdge =
                (left + containerOffsetOnViewSpace) - view.left
            val isRtl =
                this@MessageOptionsLayoutListener.context.isRtl()

            // The left-edge value is used when d().c and isRtl differ, and the right-edge value
            // when they match.
            view.m =
                if (d().c && !isRtl || !d().c && isRtl) {
                    containerOffsetToLeftEdge
                } else {
                    containerOffsetToBase
                }

            view.requestLayout()
        }
    }

}
