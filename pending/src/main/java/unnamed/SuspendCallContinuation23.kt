/*
 * Resumes ChannelRepository.loadAll: the fields keep the suspended call's locals and label, and
 * invokeSuspend stores the resumed result, sets the label's top bit, then re-enters loadAll with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation23(val owner: ChannelRepository, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var target: ChannelRepository? = null
    var resultMap: LinkedHashMap<*, *>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = owner.loadAll(null, null, this.apply {
        this.result = result
        label = this.label or Int.MIN_VALUE
    })
}
