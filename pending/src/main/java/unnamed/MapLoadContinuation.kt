/*
 * Resume state for ChannelConfigRepository.loadConfigs: invokeSuspend stores the incoming Result,
 * sets the sign bit of flags, and re-enters loadConfigs passing this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapLoadContinuation(private val owner: ChannelConfigRepository, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var map: Map<*, *>? = null
    var result: Any? = null
    var flags: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        this.flags = flags or Integer.MIN_VALUE;
        return this.owner.loadConfigs(this)
    }
}
