/*
 * Keeps a PageRepository page fetch's state across suspension. On resume, invokeSuspend stores the
 * result, sets the top bit of stateFlags, and re-enters fetchPage with this object and two null
 * arguments.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageLoadContinuation(
  val repository: PageRepository,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var key: String? = null
  var name: String? = null
  var cachedPage: PageEntity? = null
  var nextPage: PageEntity? = null
  var result: Any? = null
  var stateFlags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    stateFlags = stateFlags or Int.Companion.MIN_VALUE
    return repository.fetchPage(null, null, this)
  }
}
