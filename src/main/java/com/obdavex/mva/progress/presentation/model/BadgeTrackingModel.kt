/*
 * Carries badge analytics fields, where tab and subTab default to the progress achievements
 * screen.
 */
package com.obdavex.mva.progress.presentation.model

data class BadgeTrackingModel(
  val achievementName: String,
  val achievementLocked: Boolean,
  val tab: String = "progress",
  val subTab: String = "achievements",
  val section: String
)
