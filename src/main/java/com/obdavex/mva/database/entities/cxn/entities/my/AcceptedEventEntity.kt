/*
 * Records which events are accepted, one row per event in accepted_events, keyed by the event's
 * id.
 */
package com.obdavex.mva.database.entities.cxn.entities.my

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "accepted_events",
    foreignKeys = [
      ForeignKey(
          entity = EventEntity::class,
          parentColumns = ["id"],
          childColumns = ["eventId"],
          onDelete = ForeignKey.CASCADE)
    ])
/**
 * Being the primary key, eventId allows each event at most once.
 */
class AcceptedEventEntity(@field:PrimaryKey val eventId: String) :
    BaseReferenceEntity()
