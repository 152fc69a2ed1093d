package com.obdavex.mva.quests.location.data.datasource.local

import com.obdavex.mva.database.entities.quest.LocationQuestEntity

/**
 * Contract for storing, clearing and reading cached location quests, with clearing and reading
 * keyed by LocationQuestEntity type.
 */
interface LocationQuestsLocalDataSource {
  fun addQuests(quests: List<LocationQuestEntity>): Unit?
  fun clearQuests(type: LocationQuestEntity.Type): Unit?
  fun getQuests(type: LocationQuestEntity.Type): Any
}
