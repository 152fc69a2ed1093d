/*
 * Quest event that carries the PathwayQuest to open.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.PathwayQuest

data class OnOpenQuest(val quest: PathwayQuest) : QuestEvent
