/*
 * Pairs a category with its events: Room follows category.id to categoryId in the link table, then
 * eventId to events.id, in a second query, which is why getCategories runs as a transaction.
 */
package com.obdavex.mva.database.entities.cxn.entities.discover

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

data class EventCategoryEntityWithEvents(
  @Embedded val category: EventCategoryEntity,
  @Relation(
      parentColumn = "id",
      entityColumn = "id",
      associateBy = Junction(
          value = CategoryEventsCrossRef::class, parentColumn = "categoryId", entityColumn = "eventId"
      )
  )
  val events: List<EventEntity>
)
