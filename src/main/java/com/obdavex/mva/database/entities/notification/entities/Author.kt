/*
 * Author is a Room entity keyed by id that can also be passed through an Android Parcel:
 * writeToParcel writes its three strings in a fixed order, and the nested Creator reads them back
 * in that same order.
 */
package com.obdavex.mva.database.entities.notification.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Author(
  @PrimaryKey
  val id: String,
  val avatar: String,
  val auth0UserId: String
) : Parcelable {

  /**
   * The no-argument constructor gives an Author with three empty strings, which Notification uses
   * as its default author.
   */
  constructor() : this("", "", "")

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(avatar)
    parcel.writeString(auth0UserId)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Author> {
    override fun createFromParcel(parcel: Parcel): Author {
      // The fields are read in writeToParcel's order, and a null string read here throws.
      return Author(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Author?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Author> = Creator()
  }
}
