/*
 * Converts live event details between the database entity and the domain model. The entity stores
 * only event ids, so the caller passes in the full event list when rebuilding the model.
 */
package com.obdavex.mva.events.mapper

import com.obdavex.mva.database.entities.event.LiveEventDetailEntity
import com.obdavex.mva.events.domain.model.LiveEventDetailModel
import com.obdavex.mva.events.domain.model.PremiumEventModel

fun LiveEventDetailEntity.toLiveEventDetailModel(lisOfEvents: List<PremiumEventModel>) : LiveEventDetailModel{
  return LiveEventDetailModel(
    id = this.id,
    title = this.title ?: "",
    events = lisOfEvents,
  )
}
fun LiveEventDetailModel.toLiveEventDetailEntity(): LiveEventDetailEntity {
  return LiveEventDetailEntity(
    id = this.id ?: "",
    title = this.title ?: "",
    eventIds = ArrayList<String>().apply {
      // A null events list gives an empty id list, and null ids inside the list become empty
      // strings.
      addAll(this@toLiveEventDetailEntity.events?.toEventIdList() ?: listOf())
    }
  )
}

fun List<PremiumEventModel>.toEventIdList(): List<String> {
  return map { it.eventId ?: "" }.toList()
}
