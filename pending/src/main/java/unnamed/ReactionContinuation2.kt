@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Reaction
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [ReactionRepository.insertReaction] after it has suspended.
 */
class InsertReactionContinuation(
    val repository: ReactionRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * These fields keep the call's state across the suspension.
     */
    var savedRepository: ReactionRepository? = null
    var reaction: Reaction? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Stores the result first so the resumed call can read it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the resumed call to continue from its saved label.
        label = label or Int.MIN_VALUE
        // Re-enters the same suspend function, handing over this continuation and a null argument.
        return repository.insertReaction(null, this)
    }
}
