/*
 * PostAttachmentEntity parcels an attachment's url, name and size, writing two strings and then an
 * int and reading them back in that order.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents newsfeed attachments.
 */
data class PostAttachmentEntity(
  val url: String = "",
  val name: String = "",
  val size: Int = 0
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(url)
    dest.writeString(name)
    dest.writeInt(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PostAttachmentEntity> {
      override fun createFromParcel(parcel: Parcel): PostAttachmentEntity {
        // The !! reads succeed because url and name are non-null fields that default to empty
        // strings, so the written value is never null.
        return PostAttachmentEntity(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<PostAttachmentEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
