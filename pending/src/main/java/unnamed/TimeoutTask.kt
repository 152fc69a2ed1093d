/*
 * Timer task for a PromotionDialog. In mode 0 a run means acceptance. In any other mode each run
 * lowers closeSeconds by one and times out at zero. Either outcome cancels the task, saves the
 * item's interval under its id (defaulting to "VISIT"), and dismisses the dialog. Acceptance
 * reports through onComplete and timeout through reportResult.
 */
package unnamed

import java.util.TimerTask

class TimeoutTask(
        private val owner: PromotionDialog,
        private val mode: Int
) : TimerTask() {
    override fun run() {
        when(mode) {
            0 -> {
                cancel()
                owner.item?.id?.let { id ->
                    val interval = owner.item?.actions?.rf_settings_accept_interval ?: "VISIT"
                    OverlayIntervals.saveOverlayInterval(id, interval)
                }
                owner.dismiss()
                owner.onComplete.invoke(PromotionResult(PromotionAction.accepted, owner.scope, owner.item?.actions?.rf_metadata))
            }
            else -> {
                val closeSeconds = owner.closeSeconds
                if (closeSeconds == 0) {
                    cancel()
                    owner.item?.id?.let { id ->
                        val interval = owner.item?.actions?.rf_settings_timeout_interval ?: "VISIT"
                        OverlayIntervals.saveOverlayInterval(id, interval)
                    }
                    owner.reportResult("timeout")
                    owner.dismiss()
                } else {
                    // For example, closeSeconds 2 is lowered on two runs, and the third run times
                    // out.
                    owner.closeSeconds = closeSeconds.minus(1)
                }
            }
        }
    }
}
