/*
 * Room row for one outcome, keyed by id, with an optional category name.
 */
package com.obdavex.mva.database.entities.onramp

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OutcomeWithCategoryEntity(
  @PrimaryKey val id: Int,
  val index: Int,
  val name: String,
  val categoryName: String?
)
