/*
 * Resume state for fetchContainers: invokeSuspend saves the incoming result, sets the sign bit of
 * flags, and re-enters fetchContainers with null and this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LaunchContinuation(private  val owner:MediaRepositoryImpl, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    var result: Any? = null
    var flags: Int = 0
    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        this.result = result
        this.flags = flags or Integer.MIN_VALUE
        return owner.fetchContainers(null, this)    }
}
