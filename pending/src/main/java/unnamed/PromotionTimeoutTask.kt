/*
 * A timer task tied to a promotion dialog, whose type selects between accepting the promotion and
 * handling a countdown tick. Each path that finishes the promotion cancels the task, stores an
 * overlay interval under the path item's id, and dismisses the dialog. Acceptance also reports an
 * accepted outcome through the dialog's onComplete callback. While the countdown is above zero,
 * each run only launches a coroutine on the main dispatcher.
 */
package unnamed

import com.obdevik.promotion.PathItem
import java.util.TimerTask

class PromotionTimeoutTask(

    @JvmField val dialog: PromotionDialog2,

    @JvmField val type: Int,

) : TimerTask() {

    // Type 0 completes the promotion as accepted; any other type runs the countdown
    override fun run() {
        val type = this.type
        // Stored as the overlay interval whenever the path item's actions give no specific value.
        var defaultValue = "VISIT"
        val dialog = this.dialog

        var metadata: Map<String, Any>? = null
        var timeoutValue: String? = null

        when (type) {
            0 -> {
                // Cancelling first keeps the timer from running this task again.
                cancel()
                val pathItem: PathItem? = dialog.pathItem

                if (pathItem != null) {
                    val id = pathItem.id

                    // Without a path item or id nothing is stored, but the dialog is still
                    // dismissed and onComplete is still called.
                    if (id != null) {
                        val overlays = OverlayIntervals.overlayIntervals
                        val interval = dialog.pathItem?.actions?.rf_settings_accept_interval

                        if (interval != null) {
                            defaultValue = interval
                        }

                        OverlayIntervals.saveOverlayInterval(id, defaultValue)
                    }
                }

                dialog.dismiss()
                val onComplete = dialog.onComplete
                val accepted = PromotionStatus.accepted

                val data = dialog.data

                val pathItem3 = dialog.pathItem

                if (pathItem3 != null) {
                    val actions2 = pathItem3.actions

                    if (actions2 != null) {
                        metadata = actions2.rf_metadata
                    }
                }

                // metadata stays null when the path item or its actions are missing.
                onComplete.invoke(
                    PromotionOutcome(
                        accepted,
                        data as Map<String, Any>?,
                        metadata,
                    ),
                )

            }

            else -> {
                // At zero, the timeout interval is stored (or "VISIT" if none is set), a "timeout"
                // event is tracked and the dialog is dismissed; onComplete is not called on this
                // path.
                if (dialog.countdown == 0) {
                    cancel()
                    val pathItem: PathItem? = dialog.pathItem

                    if (pathItem != null) {
                        val id = pathItem.id

                        if (id != null) {
                            val overlays = OverlayIntervals.overlayIntervals
                            if (dialog.pathItem != null) {
                                val actions = dialog.pathItem!!.actions

                                if (actions != null) {
                                    timeoutValue = actions.rf_settings_timeout_interval
                                }
                            }

                            if (timeoutValue != null) {
                                defaultValue = timeoutValue
                            }

                            OverlayIntervals.saveOverlayInterval(id, defaultValue)
                        }
                    }

                    dialog.trackEvent("timeout")
                    dialog.dismiss()

                } else {
                    // Launches a DialogSuspendBlock holding the dialog in
                    // CoroutineDispatchers.scope on the main dispatcher, rather than doing the
                    // work on the timer's thread.
                    val defaultDispatcher = DispatcherProvider2.defaultDispatcher
                    val mainDispatcher = DispatcherHolder.mainDispatcher
                    val block = DialogSuspendBlock(23, dialog, null)
                    CoroutineLauncher.launch(CoroutineDispatchers.scope, mainDispatcher, null, block, 2)
                }

            }
        }
    }
}
