/*
 * Continuation state for suspending NetworkTopicsRepository.loadNetworkTopics: invokeSuspend saves
 * the result, marks the label, and calls loadNetworkTopics again with null arguments and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes NetworkTopicsRepository.loadNetworkTopics after a suspension.
internal class LoadNetworkTopicsContinuation internal constructor(private val owner: NetworkTopicsRepository, completion:
Continuation<Any?>?) : ContinuationImpl(completion) {
    internal var result: Any? = null

    internal var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper itself, not its unwrapped value.
        this.result = result
        // ORing in the sign bit makes label negative but keeps its low bits, so 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadNetworkTopics(null, null, this)
    }
}
