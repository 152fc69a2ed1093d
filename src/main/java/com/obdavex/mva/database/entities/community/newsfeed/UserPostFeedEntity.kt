/*
 * Holds a feed post author's identity, optional name and avatar, and friend and admin flags, and
 * round-trips them through an Android Parcel; both methods use one fixed order, with the strings
 * first and then the two flags.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class UserPostFeedEntity constructor(
  val id: String,
  val auth0UserId: String,
  val firstName: String?,
  val lastName: String?,
  val avatar: String?,
  val isUserFriend: Boolean,
  val isAdmin: Boolean
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(auth0UserId)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(avatar)
    // Each flag is stored as an int, 1 for true and 0 for false.
    parcel.writeInt(if (isUserFriend) 1 else 0)
    parcel.writeInt(if (isAdmin) 1 else 0)
  }
  override fun describeContents(): Int = 0
  companion object CREATOR : Parcelable.Creator<UserPostFeedEntity> {
    /**
     * Non-null id and auth0UserId are asserted with !!, and any nonzero flag int reads back as
     * true.
     */
    override fun createFromParcel(parcel: Parcel): UserPostFeedEntity {
      return UserPostFeedEntity(
          id = parcel.readString()!!,
          auth0UserId = parcel.readString()!!,
          firstName = parcel.readString(),
          lastName = parcel.readString(),
          avatar = parcel.readString(),
          isUserFriend = parcel.readInt() != 0, // Convert int to boolean
          isAdmin = parcel.readInt() != 0 // Convert int to boolean
      )
    }
    override fun newArray(size: Int): Array<UserPostFeedEntity?> {
      return arrayOfNulls(size)
    }
  }
}
