package unnamed

import com.obdavex.mva.pathways.domain.model.PathwayQuest

/**
 * As a data class, two events are equal when their quests are equal.
 */
internal data class OnOpenQuest(val quest: PathwayQuest) : QuestEvent
