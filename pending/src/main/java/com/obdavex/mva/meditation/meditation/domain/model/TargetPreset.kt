/*
 * A target preset that can be passed as a Parcelable and sorted. targetValueUI holds display text
 * that is set after construction.
 */
package com.obdavex.mva.meditation.meditation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import targets.ContentType
import targets.PeriodType
import targets.TargetType

@Parcelize
data class TargetPreset(
  var id: String?,
  val contentType: ContentType?,
  val periodType: PeriodType?,
  val targetType: TargetType?,
  val targetValue: Int?,
  //  Field to store value in text format for the UI
  var targetValueUI: String = "",
) : Parcelable,
  Comparable<TargetPreset> {
  /**
   * Orders by contentType, then periodType, then targetType, then targetValue, and ignores id and
   * targetValueUI. A null field sorts after a non-null one: a null on this side gives 1, and a
   * null on the other side gives -1.
   */
  override fun compareTo(other: TargetPreset): Int {
    if (contentType != other.contentType) {
      return contentType?.compareTo(other.contentType ?: return -1) ?: 1
    }
    if (periodType != other.periodType) {
      return periodType?.compareTo(other.periodType ?: return -1) ?: 1
    }
    if (targetType != other.targetType) {
      return targetType?.compareTo(other.targetType ?: return -1) ?: 1
    }
    if (targetValue != other.targetValue) {
      return targetValue?.compareTo(other.targetValue ?: return -1) ?: 1
    }
    return 0
  }
}
