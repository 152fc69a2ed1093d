/*
 * Sends one value to a repository call chosen by kind, first casting it to the type that call
 * needs.
 */
package unnamed

import com.obdavex.mva.core.common.Quadruple

/**
 * Suspend callback of [DiscoverViewModel] that forwards a collected value to one of its
 * repositories; [kind] selects which call is made.
 */
class DiscoverCallSuspendLambda(
  private val owner: DiscoverViewModel,
  private val kind: Int,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(value: Any?): Any? {
    // Only kinds 1 and 5 return the repository result; every other kind falls through to return
    // Unit.
    when (kind) {
      0 -> owner.discoverRepository.loadById(value as String)
      1 -> return owner.discoverRepository.loadByIds(value as List<*>)
      2 -> owner.discoverRepository.loadPageByIds(7, value as List<*>)
      3 -> owner.discoverRepository.loadPageById(6, value as String)
      4 -> owner.discoverRepository.loadMoreById(6, value as String)
      5 -> return owner.onRampRepository.loadQuestsById(6, (value as Pair<*, *>).first as String)
      else -> {
        // Any kind outside 0 to 5 expects a Quadruple and reloads its first component only when
        // the third is true; another value type makes the cast throw.
        val quadruple = value as Quadruple<*, *, *, *>
        val id = quadruple.component1() as String
        if (quadruple.component3() as Boolean) {
          owner.discoverRepository.reloadById(id)
        }
      }
    }
    return Unit
  }
}
