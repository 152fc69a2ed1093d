/*
 * Holds the id, auth0UserId and optional names of a mentioned user and round-trips them through an
 * Android Parcel in a fixed field order.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class UserMentionEntity(
  val id: String,
  val auth0UserId: String,
  val firstName: String?,
  val lastName: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(auth0UserId)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
  }
  override fun describeContents(): Int = 0
  companion object CREATOR : Parcelable.Creator<UserMentionEntity> {
    override fun createFromParcel(parcel: Parcel): UserMentionEntity {
      // The !! on id and auth0UserId relies on writeToParcel having stored non-null values there;
      // a null in those slots would throw on read.
      return UserMentionEntity(
          id = parcel.readString()!!,
          auth0UserId = parcel.readString()!!,
          firstName = parcel.readString(),
          lastName = parcel.readString()
      )
    }
    override fun newArray(size: Int): Array<UserMentionEntity?> {
      return arrayOfNulls(size)
    }
  }
}
