/*
 * Parcelable record of an optional streak length and an optional Badge, each preceded by a
 * presence flag; the nested Badge then writes its own flagged color and string after the outer
 * flag.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable

data class LongestStreak(val length: Int?, val badge: Badge?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (length == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(length)
    }
    if (badge == null) {
      dest.writeInt(0)
      // Returning after the zero flag leaves a null badge as a single int, which matches the
      // reader's skip.
      return
    }
    dest.writeInt(1)
    badge.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LongestStreak> =
      object : Parcelable.Creator<LongestStreak> {
        // Kotlin evaluates arguments left to right, so the length flag and value are consumed
        // before the badge flag.
        override fun createFromParcel(source: Parcel): LongestStreak = LongestStreak(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() != 0) Badge.CREATOR.createFromParcel(source) else null
          )

        override fun newArray(size: Int): Array<LongestStreak?> = arrayOfNulls<LongestStreak>(size)
      }
  }
}
