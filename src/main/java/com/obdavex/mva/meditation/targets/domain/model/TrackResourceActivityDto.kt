/*
 * Result of tracking resource activity: a success flag and error code, the tracked activity,
 * unlocked achievement badges and an optional streak.
 */
package com.obdavex.mva.meditation.targets.domain.model

import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.data.streaks.model.StreaksModel

data class TrackResourceActivityDto(
  val successful: Boolean,
  val errorCode: String,
  val result: TrackResourceActivity,
  val achievements: List<UnlockedAchievementBadge>,
  val currentTransformationStreak: StreaksModel?
) {

  companion object {
    /**
     * Unsuccessful placeholder with no badges, no streak and an empty activity.
     */
    fun empty(): TrackResourceActivityDto {
      return TrackResourceActivityDto(
        false,
        "",
        TrackResourceActivity.empty(),
        emptyList(),
        null
      )
    }
  }
}
