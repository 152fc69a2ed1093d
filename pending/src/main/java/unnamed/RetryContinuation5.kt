/*
 * Keeps the state of one suspended syncNetworkTopic call. invokeSuspend stores the resumed result,
 * sets the label's sign bit with Int.MIN_VALUE and calls syncNetworkTopic again with null
 * arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [NetworkTopicsRepository.syncNetworkTopic] that keeps the resumed result
 * and the suspension label.
 */
internal class `-syncNetworkTopic2`(
    private val repository: NetworkTopicsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label: Int = 0
    var key: String? = null
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return repository.syncNetworkTopic(null, null, this)
    }
}
