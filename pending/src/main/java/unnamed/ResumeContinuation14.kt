/*
 * Resume state for NetworkPageRepository.fetchNetworkList: invokeSuspend stores the incoming
 * Result, sets the sign bit of flags, and re-enters fetchNetworkList with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation14(private val owner:NetworkPageRepository , continuation: ContinuationImpl): ContinuationImpl(continuation) {

    var result : Any? = null
    var flags:Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.flags = flags or Integer.MIN_VALUE
        return owner.fetchNetworkList(this)
    }

}
