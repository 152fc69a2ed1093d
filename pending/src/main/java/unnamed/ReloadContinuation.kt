/*
 * On each resume, invokeSuspend stores the result and sets the sign bit of label while keeping its
 * lower bits. It then calls mapReactionUser again, with null for its first two arguments and this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of AppHelpers.mapReactionUser, holding its saved locals and resume label.
 */
internal class ReloadContinuation(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var repository: ReactionRepository? = null
    var firstKey: String? = null
    var secondKey: String? = null
    var index: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return AppHelpers.mapReactionUser(null, null, this)
    }
}
