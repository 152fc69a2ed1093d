/*
 * Delegates cached location quest operations to a nullable DAO. Without a DAO, adding and clearing
 * silently do nothing yet still return Unit, while reading throws through throwExceptionIfNull.
 */
package com.obdavex.mva.quests.location.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.quest.LocationQuestEntity
import com.obdavex.mva.database.entities.quest.LocationQuestsDao

class LocationQuestsLocalDataSourceImpl(private val dao: LocationQuestsDao?) :
  LocationQuestsLocalDataSource {

  override fun addQuests(quests: List<LocationQuestEntity>): Unit? {
    dao?.addQuests(quests)
    return Unit
  }

  override fun clearQuests(type: LocationQuestEntity.Type): Unit? {
    dao?.clearQuests(type)
    return Unit
  }

  override fun getQuests(type: LocationQuestEntity.Type): Any {
    return dao?.getQuests(type)
      .throwExceptionIfNull()
  }
}
