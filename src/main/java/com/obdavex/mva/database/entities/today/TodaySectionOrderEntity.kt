/*
 * Room row for one slot in an ordered section list. position is the primary key, so each position
 * holds at most one section.
 */
package com.obdavex.mva.database.entities.today

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.core.common.Promotion

@Entity
data class TodaySectionOrderEntity(
  @PrimaryKey val position: Int,
  val section: String,
  val seriesId: String? = null,
  val promo: Promotion.Remote? = null,
  val seriesTimeOfDay: String? = null
)
