/*
 * Holds the suspended state of EventTimeline.processEvent between resumptions: a saved timeline,
 * event and time, the last result and a label. On resume it stores the result, sets the label's
 * sign bit and calls processEvent again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationStateWrapper(private val target: EventTimeline, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var savedTimeline: EventTimeline? = null
    var savedEvent: AmplitudeEvent? = null
    var savedTime: Long = 0
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return target.processEvent(null, this)
    }
}
