/*
 * Wraps a shorts quest as a legacy action, and toString labels it Legacy.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsModel

data class LegacyQuest(
    val quest: ShortsModel.Quest,
) : ShortsActionInfo {
    override fun toString(): String = "Legacy(quest=$quest)"
}
