/*
 * Holds one asset marker and flattens it to a Parcel by hand, writing five fields in a fixed order
 * that createFromParcel reads back in the same order. QuestResourceMediaAsset writes and reads
 * these records inline, so the field order is shared with that class.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

data class QuestResourceAssetMarker(
  val id: Int,
  @JvmField val is_default: Boolean,
  val label: String,
  val language: String,
  val url: String,
) : Parcelable {

  override fun describeContents(): Int = 0


  override fun writeToParcel(parcelable: Parcel, i: Int) {
    with(parcelable) {
      writeInt(id)
      // Booleans are stored as an int, 1 for true and 0 for false.
      writeInt(if (is_default) 1 else 0)
      writeString(label)
      writeString(language)
      writeString(url)
    }
  }

  /**
   * Naming the companion CREATOR produces the static CREATOR field that the Parcelable contract
   * looks up.
   */
  companion object CREATOR : Parcelable.Creator<QuestResourceAssetMarker> {
    override fun createFromParcel(parcelable: Parcel): QuestResourceAssetMarker {
      // Any int other than 1 reads back as false, and a null string throws at the !! assertion.
      return QuestResourceAssetMarker(
        parcelable.readInt(),
        parcelable.readInt() === 1,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!
      )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(i: Int): Array<QuestResourceAssetMarker?> = arrayOfNulls(i)
  }
}
