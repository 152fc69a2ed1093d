/*
 * Room entity recording one resource interaction per row, keyed by uniqueId, so one resourceId can
 * appear in many rows.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackResourceEntity(
  @PrimaryKey
  var uniqueId: String,
  var resourceId: String,
  var timeSpent: Int,
  var occurredAt: String,
  var completionStatus: CompletionStatus = CompletionStatus.UNKNOWN
)
