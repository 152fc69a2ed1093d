/*
 * Continuation for a suspending handleMessage call on MessageListener: it keeps pending, result
 * and label, and on resumption sets the sign bit of label before calling handleMessage again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SurveyResponseContinuation(
    @JvmField val listener: MessageListener,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var pending: PendingMessage? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return listener.handleMessage(null, null, this)
    }
}
