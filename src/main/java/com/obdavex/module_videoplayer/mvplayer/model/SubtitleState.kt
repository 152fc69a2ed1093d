/*
 * Holds whether subtitles are enabled and which renderer index they use, parcelled as an int flag
 * followed by the index.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable

public data class SubtitleState(
  val enable: Boolean,
  val renderIndex: Int
) : Parcelable {

  /**
   * The no-arg default, enabled with renderIndex -1, is what MVMedia uses for its subTitleState
   * default.
   */
  constructor() : this(true, -1)
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // enable is stored as 1 or 0 and read back as true for any nonzero int.
    parcel.writeInt(if (enable) 1 else 0)
    parcel.writeInt(renderIndex)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<SubtitleState> {
    override fun createFromParcel(parcel: Parcel): SubtitleState {
      return SubtitleState(parcel)
    }

    override fun newArray(size: Int): Array<SubtitleState?> {
      return arrayOfNulls(size)
    }
  }
}
