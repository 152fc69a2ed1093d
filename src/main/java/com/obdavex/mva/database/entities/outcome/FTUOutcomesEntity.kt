/*
 * Room row for the outcomes table, keyed by a caller-supplied id and also Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.obdavex.mva.database.entities.outcome

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "outcomes")
data class FTUOutcomesEntity(
  @PrimaryKey
  var id: Int,
  var name: String,
  var webinarId: Int
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<FTUOutcomesEntity> {
    override fun createFromParcel(
      parcel: Parcel
    ): FTUOutcomesEntity {
      return FTUOutcomesEntity(parcel)
    }

    override fun newArray(size: Int): Array<FTUOutcomesEntity?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads id, name and webinarId in the order writeToParcel writes them; a null name throws.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!, parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeInt(webinarId)
  }

  override fun describeContents(): Int {
    return 0
  }
}
