/*
 * Marks which events belong to the list, one row per event id in categorized_events; the cascading
 * foreign key deletes the row when its event is deleted.
 */
package com.obdavex.mva.database.entities.cxn.entities.list

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import kotlinx.parcelize.Parcelize

@Entity(
  tableName = "categorized_events",
  foreignKeys = [
    ForeignKey(
      entity = EventEntity::class,
      parentColumns = arrayOf("id"),
      childColumns = arrayOf("eventId"),
      onDelete = ForeignKey.CASCADE
    )
  ]
)
@Parcelize
data class EventsListEntity(
  @PrimaryKey
  val eventId: String
) : BaseReferenceEntity()
