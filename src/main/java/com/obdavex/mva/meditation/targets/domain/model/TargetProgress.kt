/*
 * Progress toward a target: absolute amount, percentage, stage and unit, each nullable.
 */
package com.obdavex.mva.meditation.targets.domain.model

import unnamed.MeasurementUnit
import unnamed.ProgressStage

data class TargetProgress(
  val absoluteValue: Int?,
  val percentage: Int?,
  val stage: ProgressStage?,
  val unit: MeasurementUnit?
)
