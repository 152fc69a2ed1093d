/*
 * Links an event to a category; each pair is stored only once.
 */
package com.obdavex.mva.database.entities.cxn.entities.discover

import androidx.room.Entity

@Entity(primaryKeys = ["eventId", "categoryId"])
data class CategoryEventsCrossRef(
  val eventId: String,
  val categoryId: String
)
