/*
 * Holds one rendition of an asset and parcels its three strings and file size in a fixed order.
 * QuestResourceMediaAsset writes and reads these records inline, one per list element.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

data class QuestResourceRendition(
  val id: String,
  val url: String,
  val status: String,
  val fileSize: Long
) : Parcelable {

  override fun describeContents(): Int = 0


  /**
   * Changing this order requires the same change in createFromParcel below.
   */
  override fun writeToParcel(parcelable: Parcel, i: Int) {
    with(parcelable) {
      writeString(id)
      writeString(url)
      writeString(status)
      writeLong(fileSize)
    }
  }

  companion object CREATOR : Parcelable.Creator<QuestResourceRendition> {
    override fun createFromParcel(parcelable: Parcel): QuestResourceRendition {
      // The three !! assertions throw if a null string is read, so the record must have been
      // written by writeToParcel above.
      return QuestResourceRendition(
          parcelable.readString()!!,
          parcelable.readString()!!,
          parcelable.readString()!!,
        parcelable.readLong()
      )
    }

    override fun newArray(i: Int): Array<QuestResourceRendition?> = arrayOfNulls(i)
  }
}
