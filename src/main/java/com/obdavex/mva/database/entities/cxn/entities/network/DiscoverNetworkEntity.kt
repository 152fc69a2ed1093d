/*
 * Describes one network row in discover_networks, keyed by id, and copies it through a Parcel
 * field by field. A Parcel carries no field names, so writeToParcel and createFromParcel must list
 * fields in the same order with matching types. A new field must go at the same position in both.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discover_networks")
data class DiscoverNetworkEntity(
  @PrimaryKey
  val id: String,
  val title: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val newPostCount: Int,
  val contentUpdateAt: String?,
  val isNew: Boolean,
  val topicCount: Int,
  val description: String?,
  val userAvatars: List<String>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(title)
      writeString(networkTypeCode)
      writeString(networkTypeName)
      writeString(networkImage)
      writeInt(newPostCount)
      writeString(contentUpdateAt)
      // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
      writeInt(if (isNew) 1 else 0)
      writeInt(topicCount)
      writeString(description)
      // Pairs with createStringArrayList on read. The field is non-null, so a parcel written here
      // never makes that !! throw.
      writeStringList(userAvatars)
      writeInt(userCount)
      writeInt(if (available) 1 else 0)
      writeInt(if (isMember) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<DiscoverNetworkEntity> {
    override fun createFromParcel(parcel: Parcel): DiscoverNetworkEntity {
      return with(parcel) {
        DiscoverNetworkEntity(
          id = readString()!!,
          title = readString()!!,
          networkTypeCode = readString()!!,
          networkTypeName = readString()!!,
          networkImage = readString(),
          newPostCount = readInt(),
          contentUpdateAt = readString(),
          isNew = readInt() != 0,
          topicCount = readInt(),
          description = readString(),
          userAvatars = createStringArrayList()!!,
          userCount = readInt(),
          available = readInt() != 0,
          isMember = readInt() != 0
        )
      }
    }

    override fun newArray(size: Int): Array<DiscoverNetworkEntity?> {
      return arrayOfNulls(size)
    }
  }
}
