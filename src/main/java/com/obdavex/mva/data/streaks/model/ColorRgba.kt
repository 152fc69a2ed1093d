/*
 * Parcelable color with four nullable channels, each written through writeNullableInt as a flag
 * followed by the value when present. CREATOR reads the pairs back in alpha, blue, green, red
 * order, so writer and reader must change together.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable

data class ColorRgba(val alpha: Int?, val blue: Int?, val green: Int?, val red: Int?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    writeNullableInt(dest, alpha)
    writeNullableInt(dest, blue)
    writeNullableInt(dest, green)
    writeNullableInt(dest, red)
  }

  // Writes a presence flag, followed by the value when it is present.
  private fun writeNullableInt(dest: Parcel, value: Int?) {
    if (value == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(value)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ColorRgba> =
      object : Parcelable.Creator<ColorRgba> {
        // Each argument reads its flag first and the value only when the flag is nonzero, so a
        // null alpha takes one int slot while an alpha of 255 takes two (1, 255).
        override fun createFromParcel(source: Parcel): ColorRgba = ColorRgba(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
          )

        override fun newArray(size: Int): Array<ColorRgba?> = arrayOfNulls<ColorRgba>(size)
      }
  }
}
