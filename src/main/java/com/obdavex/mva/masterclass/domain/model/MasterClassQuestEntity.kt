/*
 * Carries a flat summary of a quest and the master class it belongs to, made Parcelable for
 * passing through a Parcel. The write method and the Parcel constructor must list the eight fields
 * in one shared order, and CREATOR builds instances through that constructor.
 */
package com.obdavex.mva.masterclass.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MasterClassQuestEntity(
  val questId: Int,
  val questName: String?,
  val masterClassAuthorName: String?,
  val questCoverUrl: String?,
  val questEnrollmentCount: Int,
  val masterClassImageUrl: String?,
  val masterClassTitle: String,
  val questSlug: String
) : Parcelable {
  /**
   * Mirrors writeToParcel's order. The two !! reads throw NullPointerException when
   * masterClassTitle or questSlug arrive as null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readString()!!,
      parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(questId)
    parcel.writeString(questName)
    parcel.writeString(masterClassAuthorName)
    parcel.writeString(questCoverUrl)
    // The count sits between string fields, so reordering any write here shifts every later read
    // in the constructor.
    parcel.writeInt(questEnrollmentCount)
    parcel.writeString(masterClassImageUrl)
    parcel.writeString(masterClassTitle)
    parcel.writeString(questSlug)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    /**
     * Android reads this static CREATOR field by name to unparcel instances and to allocate typed
     * arrays.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<MasterClassQuestEntity> {
      override fun createFromParcel(parcel: Parcel): MasterClassQuestEntity {
        return MasterClassQuestEntity(parcel)
      }

      override fun newArray(size: Int): Array<MasterClassQuestEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
