/*
 * Resumption state for NotificationPromptViewModel.shouldShowNotificationPrompt; invokeSuspend
 * records the result, sets label's top bit and re-enters that function with itself.
 */
package unnamed

import java.time.ZonedDateTime

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ZonedDateTimeContinuation(
    val `this$0`: NotificationPromptViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * timestamp, index and isFinished are fields the re-entered function can read and write
     * between resumptions.
     */
    var timestamp: ZonedDateTime? = null
    var index: Int = 0
    var isFinished: Boolean = false
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.shouldShowNotificationPrompt(this)
    }
}
