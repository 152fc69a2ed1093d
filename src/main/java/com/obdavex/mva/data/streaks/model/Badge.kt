/*
 * Parcelable pair of an optional RGBA color and an optional hex string. writeToParcel emits a
 * presence flag, then the nested ColorRgba fields when present, then the string, and CREATOR reads
 * them back in that same order.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable

data class Badge(val colorRgba: ColorRgba?, val colorHex: String?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading flag marks whether the nullable color follows.
    if (colorRgba == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      colorRgba.writeToParcel(dest, flags)
    }
    // writeString accepts null, so colorHex needs no flag of its own.
    dest.writeString(colorHex)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Badge> =
      object : Parcelable.Creator<Badge> {
        override fun createFromParcel(source: Parcel): Badge = Badge(
            if (source.readInt() == 0) null else ColorRgba.CREATOR.createFromParcel(source),
            source.readString()
          )

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls<Badge>(size)
      }
  }
}
