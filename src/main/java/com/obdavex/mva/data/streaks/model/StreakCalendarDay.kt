/*
 * Parcelable calendar entry holding a date string, an optional StreakState and an optional Badge.
 * The state travels as its enum name and is rebuilt with valueOf, so renaming a StreakState
 * constant makes older parcels fail to read.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.StreakState

data class StreakCalendarDay(val date: String, val stateV2: StreakState?, val badge: Badge?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(date)
    if (stateV2 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(stateV2.name)
    }
    if (badge == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    badge.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StreakCalendarDay> =
      object : Parcelable.Creator<StreakCalendarDay> {
        // date is non-null in the type, so it is written without a flag and read back with !!.
        override fun createFromParcel(source: Parcel): StreakCalendarDay = StreakCalendarDay(
            source.readString()!!,
            if (source.readInt() == 0) null else StreakState.valueOf(source.readString()!!),
            if (source.readInt() != 0) Badge.CREATOR.createFromParcel(source) else null
          )

        override fun newArray(size: Int): Array<StreakCalendarDay?> = arrayOfNulls<StreakCalendarDay>(size)
      }
  }
}
