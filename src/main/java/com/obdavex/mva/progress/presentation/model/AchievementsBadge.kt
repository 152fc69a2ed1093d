/*
 * Holds one achievement badge as the UI shows it, with its status, static image, unlock time and
 * optional interactive assets.
 */
package com.obdavex.mva.progress.presentation.model

import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.StaticBadgeImage
import unnamed.AchievementStatus

data class AchievementsBadge(
  val name: String,
  val hint: String,
  val description: String,
  val image: StaticBadgeImage,
  val unlockedAt: String,
  val interactiveAssets: InteractiveAssets?,
  val status: AchievementStatus
)
