/*
 * Room row for the my_networks table, also Parcelable so it can pass between Android components.
 * writeToParcel writes the seven fields in constructor order, the parcel constructor reads them
 * back in that same order, and CREATOR delegates to that constructor.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_networks")
data class MyNetworkEntity(
  @PrimaryKey
  val id: String,
  val title: String,
  val networkType: String,
  val networkImage: String?,
  val newPostCount: Int,
  val contentUpdateAt: String?,
  val isNew: Boolean
) : Parcelable {

  /**
   * The !! reads throw if id, title or networkType come back null. isNew is rebuilt from the int
   * that writeToParcel stores as 1 or 0.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readInt(),
      parcel.readString(),
      parcel.readInt() != 0
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(networkType)
    parcel.writeString(networkImage)
    parcel.writeInt(newPostCount)
    parcel.writeString(contentUpdateAt)
    parcel.writeInt(if (isNew) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MyNetworkEntity> {
    override fun createFromParcel(parcel: Parcel): MyNetworkEntity {
      return MyNetworkEntity(parcel)
    }

    override fun newArray(size: Int): Array<MyNetworkEntity?> {
      return arrayOfNulls(size)
    }
  }
}
