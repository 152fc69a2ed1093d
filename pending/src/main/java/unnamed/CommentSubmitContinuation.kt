/*
 * Keeps the paused local state of PostDetailsLoader.loadPostState between suspensions; on resume
 * it stores the result and calls loadPostState again with itself as the continuation.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CommentSubmitContinuation(
  val owner: PostDetailsLoader,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var `L$0`: String? = null
  var `L$1`: String? = null
  var `L$2`: Any? = null
  var `L$3`: PostEntity? = null
  var `L$4`: CommentEntity? = null
  var `I$0` = 0
  var `I$1` = 0
  var offset = 0

  var result: Any? = null

  var label = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the label's top bit; the lower bits still carry the saved step number.
    this.label = this.label or Int.MIN_VALUE
    return this.owner.loadPostState(0, null, null, this)
  }
}
