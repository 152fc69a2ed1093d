/*
 * Parcelable pair of optional date strings, written and read as two plain strings in declaration
 * order.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable

data class StreakDayBoundary(
  val currentUserDate: String?,
  val lastDateOnRecord: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // No presence flags are needed because writeString and readString carry null themselves.
    dest.writeString(currentUserDate)
    dest.writeString(lastDateOnRecord)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StreakDayBoundary> =
      object : Parcelable.Creator<StreakDayBoundary> {
        // The read order must match the write order, currentUserDate then lastDateOnRecord, or the
        // two values swap without any error.
        override fun createFromParcel(source: Parcel): StreakDayBoundary = StreakDayBoundary(
            source.readString(),
            source.readString()
          )

        override fun newArray(size: Int): Array<StreakDayBoundary?> = arrayOfNulls<StreakDayBoundary>(
            size
          )
      }
  }
}
