/*
 * Room row for the invited_networks table, also Parcelable so it can pass between Android
 * components. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "invited_networks")
data class InvitedNetworkEntity(
  @PrimaryKey
  val id: String,
  val title: String?,
  val image: String?,
  val audience: Int?
) : Parcelable {

  /**
   * Reads must mirror writeToParcel's order. For audience it reads a presence int first, and reads
   * the value only when that int is nonzero. For example, audience 5 is read back from ints 1 then
   * 5, while a null audience uses a single 0.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt())

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(image)
    // Presence flag first, then the value when audience is set
    if (audience == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(audience)
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<InvitedNetworkEntity> {
    override fun createFromParcel(parcel: Parcel) = InvitedNetworkEntity(parcel)

    override fun newArray(size: Int) = arrayOfNulls<InvitedNetworkEntity?>(size)
  }
}
