/*
 * Defines the Room row for the categorized_events table. Each row holds only an event id pointing
 * at EventEntity.id, so event details live in EventEntity and this table just marks which events
 * belong to the list.
 */
package com.obdavex.connections.features.events.eventslist.data.discover_category.entities

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import kotlinx.parcelize.Parcelize

/**
 * Because of CASCADE, deleting an EventEntity row also deletes its entry here. An entry can only
 * be inserted once an event with the same id already exists.
 */
@Entity(
    tableName = "categorized_events",
    foreignKeys = [
        ForeignKey(
            entity = EventEntity::class,
            parentColumns = ["id"],
            childColumns = ["eventId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
@Parcelize
@StabilityInferred(parameters = 0) class EventsListEntity(
    @PrimaryKey val eventId: String
) : BaseReferenceEntity()
