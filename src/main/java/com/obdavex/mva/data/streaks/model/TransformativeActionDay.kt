/*
 * Pairs a date string with a flag saying whether that day had a transformative action. Equality
 * and hashing use both fields. Parcelable support lets Android bundles carry it, and the platform
 * finds the static CREATOR field to rebuild instances.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable

class TransformativeActionDay(val date: String, val hasTransformativeAction: Boolean) :
 Parcelable {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is TransformativeActionDay) return false

  if (date != other.date) return false
  if (hasTransformativeAction != other.hasTransformativeAction) return false

  return true
 }

 override fun hashCode(): Int {
  var result = date.hashCode()
  result = 31 * result + hasTransformativeAction.hashCode()
  return result
 }

 override fun toString():
 String = "TransformativeActionDay(date=$date, hasTransformativeAction=$hasTransformativeAction)"

 override fun describeContents(): Int {
  return 0
 }

 override fun writeToParcel(dest: Parcel, flags: Int) {
  // Fields are written as the date, then the flag as 1 or 0. createFromParcel reads them back in
  // that same order, so the two methods must change together.
  dest.writeString(date)
  dest.writeInt(if (hasTransformativeAction) 1 else 0)
 }

 class Creator : Parcelable.Creator<TransformativeActionDay> {
  override fun createFromParcel(parcel: Parcel): TransformativeActionDay {
   return TransformativeActionDay(
    parcel.readString()!!,
    parcel.readInt() != 0
   )
  }

  override fun newArray(size: Int): Array<TransformativeActionDay?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<TransformativeActionDay> = Creator()
 }

}
