/*
 * Maps a top-level route to recent-search types: Program gives quests, Meditation gives meditation
 * and sound, and any other route gives every type.
 */
package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.search.RecentSearchEntity.Type

object RecentSearchTypeMapper {

    fun MVTopLevelRoute.toRecentSearchTypes(): List<Type> {
        return when (this) {
            MVTopLevelRoute.Program -> listOf(Type.QUEST)
            MVTopLevelRoute.Meditation -> listOf(Type.MEDITATION, Type.SOUND)
            else -> Type.entries
        }
    }
}
