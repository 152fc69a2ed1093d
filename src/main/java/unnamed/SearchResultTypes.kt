/*
 * Maps each search ResultType to the matching RecentSearchEntity type. The exhaustive when stops
 * compiling if ResultType gains a value.
 */
package unnamed

import com.obdavex.mva.database.entities.search.RecentSearchEntity
import com.obdavex.mva.search.domain.model.ResultType

public fun ResultType.toRecentSearchType(): RecentSearchEntity.Type =
  when (this) {
    ResultType.SOUND -> RecentSearchEntity.Type.SOUND
    ResultType.QUEST -> RecentSearchEntity.Type.QUEST
    ResultType.MEDITATION -> RecentSearchEntity.Type.MEDITATION
  }
