/*
 * Continuation for FeedRepository.loadNetworkPosts; each resume stores the result, sets a flag bit
 * and calls loadNetworkPosts again with two nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadMoreNetworkPostsContinuation(
  val owner: FeedRepository,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {

  var page: PageEntity? = null

  var slug: String? = null

  var resumeFlags = 0

  var result: Any? = null

  public override fun invokeSuspend(param: Result<Any?>): Any? {
    result = param
    // OR with Int.MIN_VALUE sets only the top bit, so 1 becomes 0x80000001.
    resumeFlags = resumeFlags or Int.MIN_VALUE
    return owner.loadNetworkPosts(
      null,
      null,
      this
    )
  }
}
