/*
 * Holds a comment author's id, names and avatar, and parcels them by hand as four strings in a
 * fixed order. The names and avatar may be null, and writeString and readString carry the nulls
 * through unchanged.
 */
package com.obdavex.mva.database.entities.community.newsfeed.comments

import android.os.Parcel
import android.os.Parcelable

data class UserCommentEntity(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val avatar: String?,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserCommentEntity> = Creator()
  }

  class Creator : Parcelable.Creator<UserCommentEntity> {
    /**
     * Reads in the same order as writeToParcel. Only id is forced non-null with !!.
     */
    override fun createFromParcel(parcel: Parcel) = UserCommentEntity(
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
    )

    override fun newArray(size: Int): Array<UserCommentEntity?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(firstName)
    dest.writeString(lastName)
    dest.writeString(avatar)
  }
}
