/*
 * Holds one caption track and parcels it by hand, writing id, the default flag as 1 or 0, then
 * three strings, and reading them back in that order. QuestResourceMediaAsset embeds these records
 * inline in its own parcel.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

data class QuestResourceCaptions(
  val id: Int,
  @JvmField val is_default: Boolean,
  val label: String,
  val language: String,
  val url: String,
) : Parcelable {

  override fun describeContents(): Int = 0


  /**
   * The write order here must stay in step with createFromParcel below and with the caption loop
   * in QuestResourceMediaAsset.
   */
  override fun writeToParcel(parcelable: Parcel, i: Int) {
    with(parcelable) {
      writeInt(id)
      writeInt(if (is_default) 1 else 0)
      writeString(label)
      writeString(language)
      writeString(url)
    }
  }

  companion object CREATOR : Parcelable.Creator<QuestResourceCaptions> {
    override fun createFromParcel(parcelable: Parcel): QuestResourceCaptions {
      // The !! assertions throw if a null string comes back, so a record written out of step fails
      // here.
      return QuestResourceCaptions(
        parcelable.readInt(),
        parcelable.readInt() === 1,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!
      )
    }

    override fun newArray(i: Int): Array<QuestResourceCaptions?> = arrayOfNulls(i)
  }
}
