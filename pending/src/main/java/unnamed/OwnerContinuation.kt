/*
 * Saves the resumed value, sets the sign bit of stateFlags, and re-invokes
 * owner.updateCommentReplies with null arguments and itself, returning its result.
 */
package unnamed

class OwnerContinuation(
    private val owner: PostDetailsStateBuilder
) {
    private var argument: Any? = null
    private var result: Any? = null
    private var stateFlags: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        this.result = value
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        val result = this.owner.updateCommentReplies(null, null, null, this)
        return result
    }
}
