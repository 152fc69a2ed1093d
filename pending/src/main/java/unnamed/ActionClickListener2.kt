/*
 * Click handler whose integer type picks how a promotion dialog reacts. Type 0 closes it as a
 * dismissal and type 2 as a decline: each stops the timer, saves a per-item overlay interval,
 * reports a PromotionResult through onComplete and dismisses the dialog. Type 1 and any other
 * value report an acceptance and disable the buttons.
 */
package unnamed

import android.view.View
import android.widget.TextView

class ActionClickListener(val dialog: PromotionDialog2, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                dialog.timer.cancel()
                (dialog.binding.primaryTextView as TextView).isEnabled = false
                (dialog.binding.secondaryTextView as TextView).isEnabled = false
                (dialog.binding.tertiaryTextView as TextView).isEnabled = false
                dialog.onCloseClicked("dismiss")
                dialog.pathItem?.let {
                    // The interval is saved only when pathItem and its id are both non-null; a
                    // missing dismiss interval falls back to "VISIT".
                    it.id?.let { id -> OverlayIntervals.saveOverlayInterval(id, dialog.pathItem?.actions?.rf_settings_dismiss_interval ?: "VISIT") }
                }
                dialog.onComplete.invoke(PromotionResult(PromotionStatus.abort, null, dialog.pathItem?.actions?.rf_metadata))
                dialog.dismiss()
            }
            1 -> {
                dialog.onAcceptClicked("accept")
                dialog.disableButtons()
            }
            2 -> {
                dialog.timer.cancel()
                dialog.onCloseClicked("decline")
                dialog.pathItem?.let {
                    // Uses the decline interval rather than the dismiss one, with the same "VISIT"
                    // fallback.
                    it.id?.let { id -> OverlayIntervals.saveOverlayInterval(id, dialog.pathItem?.actions?.rf_settings_decline_interval ?: "VISIT") }
                }
                // The order here is dismiss first, then onComplete, the reverse of the type 0
                // branch.
                dialog.dismiss()
                dialog.onComplete.invoke(PromotionResult(PromotionStatus.declined, null, dialog.pathItem?.actions?.rf_metadata))
            }
            else -> {
                dialog.onAcceptClicked("accept2")
                dialog.disableButtons()
            }
        }
    }
}
