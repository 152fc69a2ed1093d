/*
 * Holds progress toward a target as an absolute value, percentage, stage and unit, each of which
 * may be null.
 */
package com.obdavex.mva.meditation.meditation.domain.model

import target.TargetStage
import target.TargetUnit

data class TargetProgress(
    val absoluteValue: Int?,
    val percentage : Int?,
    val stage: TargetStage?,
    val unit: TargetUnit?
)
