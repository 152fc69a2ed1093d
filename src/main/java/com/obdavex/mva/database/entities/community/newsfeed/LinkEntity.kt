/*
 * LinkEntity moves four nullable link strings through a Parcel, writing url, image, title and
 * description in that order and reading them back in the same order.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class LinkEntity(
  val url: String?,
  val image: String?,
  val title: String?,
  val description: String?
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(url)
    dest.writeString(image)
    dest.writeString(title)
    dest.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LinkEntity> {
      override fun createFromParcel(parcel: Parcel): LinkEntity {
        // No field is forced non-null, so a null written by writeToParcel comes back as null
        // rather than throwing.
        return LinkEntity(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<LinkEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
