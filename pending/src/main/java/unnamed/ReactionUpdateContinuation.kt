/*
 * Continuation for MultiRoleHandler.addReaction: on resume it stores the result, marks label and
 * calls addReaction again with itself, so the call continues from the state held in these fields
 * instead of the null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Reaction
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReactionUpdateContinuation(
    val multiRoleHandler: MultiRoleHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedHandler: MultiRoleHandler? = null
    var reaction: Reaction? = null
    var secondReaction: Reaction? = null
    var enforceUnique: Boolean = false
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored here so that addReaction can read the resumed value when it is re-entered.
        this.result = result
        // The sign bit tells the suspending call that it is being resumed.
        label = label or Int.MIN_VALUE
        return multiRoleHandler.addReaction(null, null, false, null, this)
    }
}
