/*
 * MentionEntity parcels two ints and a nested UserMentionEntity. The nested object writes its
 * fields inline after length and offset, and CREATOR reads the ints first and then hands the same
 * parcel to UserMentionEntity.CREATOR.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class MentionEntity(
  val length: Int,
  val offset: Int,
  val user: UserMentionEntity
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(length)
    dest.writeInt(offset)
    // No presence flag is written, since user is non-null by type.
    user.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MentionEntity> {
      override fun createFromParcel(parcel: Parcel): MentionEntity {
        return MentionEntity(
          parcel.readInt(),
          parcel.readInt(),
          UserMentionEntity.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<MentionEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
