/*
 * Describes a target option by content, period and target types, a goal value and a display
 * string. It can be sorted, and it can be passed through an Android Parcel. When passing through a
 * Parcel, writeToParcel and Creator must handle the fields in the same order with the same null
 * flags.
 */
package com.obdavex.mva.meditation.targets.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ContentType
import unnamed.PeriodType
import unnamed.TargetType

/**
 * JvmOverloads gives Java callers a constructor without targetValueUI, which then defaults to an
 * empty string.
 */
data class TargetPreset @JvmOverloads constructor(
  var id: String?,
  val contentType: ContentType?,
  val periodType: PeriodType?,
  val targetType: TargetType?,
  val targetValue: Int?,
  var targetValueUI: String = ""
) : Parcelable, Comparable<TargetPreset> {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TargetPreset> = Creator()
  }

  /**
   * Orders by contentType, then periodType, targetType and targetValue, with enums in declaration
   * order and a null field sorting after a non-null one. Example: with the first three equal,
   * targetValue 10 against 20 gives -1, and 10 against null also gives -1. id and targetValueUI
   * are not looked at, so two presets can compare as 0 without being equal.
   */
  override fun compareTo(other: TargetPreset): Int {
    // If this side is null the elvis yields 1; if only the other side is null, the inner elvis
    // returns -1 at once.
    if (this.contentType != other.contentType) return this.contentType?.compareTo(other.contentType ?: return -1) ?: 1
    if (this.periodType != other.periodType) return this.periodType?.compareTo(other.periodType ?: return -1) ?: 1
    if (this.targetType != other.targetType) return this.targetType?.compareTo(other.targetType ?: return -1) ?: 1
    if (this.targetValue != other.targetValue) return this.targetValue?.compareTo(other.targetValue ?: return -1) ?: 1
    return 0
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is TargetPreset) return false

    return this.id == other.id &&
      this.contentType == other.contentType &&
      this.periodType == other.periodType &&
      this.targetType == other.targetType &&
      this.targetValue == other.targetValue &&
      this.targetValueUI == other.targetValueUI
  }

  override fun hashCode(): Int {
    var result = this.id?.hashCode() ?: 0
    result = 31 * result + (this.contentType?.hashCode() ?: 0)
    result = 31 * result + (this.periodType?.hashCode() ?: 0)
    result = 31 * result + (this.targetType?.hashCode() ?: 0)
    result = 31 * result + (this.targetValue?.hashCode() ?: 0)
    result = 31 * result + this.targetValueUI.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString {
      append("TargetPreset(")
      append("id=${this@TargetPreset.id}, ")
      append("contentType=${this@TargetPreset.contentType}, ")
      append("periodType=${this@TargetPreset.periodType}, ")
      append("targetType=${this@TargetPreset.targetType}, ")
      append("targetValue=${this@TargetPreset.targetValue}, ")
      append("targetValueUI=${this@TargetPreset.targetValueUI}")
      append(")")
    }
  }

  /**
   * Each nullable field is preceded by a flag, 0 for null and 1 for present. Enums are stored by
   * name, so renaming a constant makes older parcels fail in valueOf.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    if (this.contentType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(contentType.name)
    }
    if (this.periodType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(periodType.name)
    }
    if (this.targetType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(targetType.name)
    }
    if (this.targetValue == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.targetValue)
    }

    dest.writeString(this.targetValueUI)
  }

  class Creator : Parcelable.Creator<TargetPreset> {

    /**
     * Reads in exactly the order writeToParcel wrote; the flag read for each field decides whether
     * a value follows it.
     */
    override fun createFromParcel(parcel: Parcel): TargetPreset {
      return TargetPreset(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else PeriodType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else TargetType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<TargetPreset?> {
      return arrayOfNulls(size)
    }
  }
}
