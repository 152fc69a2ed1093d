/*
 * Bundles one target's content, period and target types and goal value with its progress; any
 * field may be null.
 */
package com.obdavex.mva.meditation.targets.domain.model

import unnamed.ContentType
import unnamed.PeriodType
import unnamed.TargetType

data class CurrentTargetProgress(
  val id: String?,
  val contentType: ContentType?,
  val periodType: PeriodType?,
  val targetType: TargetType?,
  val targetValue: Int?,
  val progress: TargetProgress?
)
