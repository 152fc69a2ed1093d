/*
 * Holds the suspended state of NetworkJoinTracker.joinNetwork. When resumed, it stores the result,
 * sets the top bit of stateBits, and calls joinNetwork again with null arguments and itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation3(@JvmField val owner: NetworkJoinTracker, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    @JvmField
    var stateBits: Int = 0

    @JvmField
    var firstArg: String? = null

    @JvmField
    var secondArg: String? = null

    @JvmField
    var thirdArg: String? = null

    @JvmField
    var result: Any? = null
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // marks the continuation as resumed before re-entering the suspend function
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.joinNetwork(null, null, null, this)
    }
}
