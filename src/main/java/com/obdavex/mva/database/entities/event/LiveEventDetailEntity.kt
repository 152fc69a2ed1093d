/*
 * Room row in table LiveEventDetails linking an id and an optional title to a list of event ids.
 */
package com.obdavex.mva.database.entities.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity(tableName = "LiveEventDetails")
data class LiveEventDetailEntity(
  @PrimaryKey
  val id: String,
  val title: String?,
  val eventIds: ArrayList<String>
)
