/*
 * Represents one marker on a video timeline as a Parcelable: an id, an optional message, a
 * position in milliseconds and a mutable selection flag, parcelled in that order.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable

public data class VideoMarker(
  /** Marker ID */
  val id: String,
  val message: String?,
  val posInMilliseconds: Int,
  var isSelected: Boolean
) : Parcelable {
  /**
   * A null id read from the parcel becomes "", while a null message stays null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(message)
    parcel.writeInt(posInMilliseconds)
    // isSelected is stored as 1 or 0 and read back as true for any nonzero int.
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<VideoMarker> {
    override fun createFromParcel(parcel: Parcel): VideoMarker {
      return VideoMarker(parcel)
    }

    override fun newArray(size: Int): Array<VideoMarker?> {
      return arrayOfNulls(size)
    }
  }
}
