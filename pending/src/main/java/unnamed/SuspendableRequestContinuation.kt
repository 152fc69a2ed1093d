/*
 * Carries the resume state of a suspended ChannelConfigDao.fetchConfig call: invokeSuspend records
 * the result, marks the label as resuming, and re-enters fetchConfig with this continuation and a
 * null first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendableRequestContinuation(
    val channelConfigDao: ChannelConfigDao,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var requestUrl: String? = null
    var savedArg0: Any? = null
    var result: Any? = null
    var suspendLabel: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that the suspending function is being resumed.
        suspendLabel = suspendLabel or Int.MIN_VALUE
        return channelConfigDao.fetchConfig(null, this)
    }
}
