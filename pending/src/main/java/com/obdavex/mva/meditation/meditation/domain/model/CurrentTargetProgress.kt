/*
 * Holds a target's content, period, type, value and progress, all nullable, as built by
 * toCurrentTargetProgress.
 */
package com.obdavex.mva.meditation.meditation.domain.model

import targets.ContentType
import targets.PeriodType
import targets.TargetType

data class CurrentTargetProgress(
  val id: String?,
  val contentType: ContentType?,
  val periodType: PeriodType?,
  val targetType: TargetType?,
  val targetValue: Int?,
  val progress: TargetProgress?,
)
