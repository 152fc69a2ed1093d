/*
 * Holds the saved state of a suspended loadNetworkPosts call on a PostRepositoryImpl.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation5(
    val owner: PostRepositoryImpl,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var name: String? = null
    var stateBits: Int = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * Stores the result, sets the top bit of stateBits, and calls loadNetworkPosts again with null
     * arguments and this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.loadNetworkPosts(null, null, this)
    }
}
