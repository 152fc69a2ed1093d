/*
 * Pairs a renderer index and an ExoPlayer TrackGroupArray with a language name, a language code
 * and a selection flag, carried as a Parcelable. The Parcel constructor reads in the order
 * writeToParcel writes.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.source.TrackGroupArray

public data class ClosedCaption(
  val renderIndex: Int,
  val trackGroups: TrackGroupArray,
  val language: String,
  val language_code: String,
  val isSelected: Boolean
) : Parcelable {
  /**
   * The groups come back through readValue with TrackGroupArray's class loader, and the cast
   * throws if the value read is null or of another type.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readValue(TrackGroupArray::class.java.classLoader) as TrackGroupArray,
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(renderIndex)
    // writeValue picks its encoding from the runtime type, which readValue reverses.
    parcel.writeValue(trackGroups)
    parcel.writeString(language)
    parcel.writeString(language_code)
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<ClosedCaption> {
    override fun createFromParcel(parcel: Parcel): ClosedCaption {
      return ClosedCaption(parcel)
    }

    override fun newArray(size: Int): Array<ClosedCaption?> {
      return arrayOfNulls(size)
    }
  }
}
