/*
 * Resume point for PostRepositoryImpl.removeReaction: invokeSuspend saves the value, sets the sign
 * bit of label and re-enters removeReaction with a null first argument and itself as the
 * continuation.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoveReactionContinuation(
    private val owner: PostRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var post: PostEntity? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        label = label or Int.MIN_VALUE
        return owner.removeReaction(null, this)
    }
}
