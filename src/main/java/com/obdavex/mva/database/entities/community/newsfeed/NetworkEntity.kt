/*
 * NetworkEntity parcels a network's id, title, optional image and new-post count, writing them in
 * that order and rebuilding them in the same order in CREATOR.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class NetworkEntity(
  val id: String,
  val title: String,
  val image: String?,
  val networkNewPostsCount: Int
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(image)
    dest.writeInt(networkNewPostsCount)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NetworkEntity> {
      override fun createFromParcel(parcel: Parcel): NetworkEntity {
        // id and title use !! because they are non-null when written. image stays nullable, and
        // the count is read last as an int to match writeToParcel.
        return NetworkEntity(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<NetworkEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
