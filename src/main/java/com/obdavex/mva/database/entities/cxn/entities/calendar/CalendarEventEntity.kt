/*
 * Marks one event as belonging to the calendar list, storing only its id.
 */
package com.obdavex.mva.database.entities.cxn.entities.calendar

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "calendar_events",
    foreignKeys = [
      ForeignKey(
          entity = EventEntity::class,
          parentColumns = ["id"],
          childColumns = ["eventId"],
          onDelete = ForeignKey.CASCADE
      )
    ])
/**
 * eventId is both the primary key and a foreign key to events.id, so an event appears at most once
 * here, and deleting the event deletes this row.
 */
data class CalendarEventEntity(
  @PrimaryKey
  val eventId: String
) : BaseReferenceEntity(), Parcelable
