/*
 * Holds a media asset's URL, name, id, optional file size and duration, and passes it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two must be changed together.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FirebaseMediaAsset(
  var url: String,
  var name: String?,
  var id: String?,
  var fileSize: Long?,
  var duration: Float,
) : Parcelable {

  /**
   * Fills every field with an empty string or zero, so an instance can be built without arguments.
   */
  constructor() : this("", "", "", 0, 0F)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(name)
    parcel.writeString(id)

    // A nullable Long has no direct parcel form, so a 0 or 1 flag comes first; createFromParcel
    // reads this flag to choose between null and readLong.
    if (fileSize == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(fileSize!!)
    }

    parcel.writeFloat(duration)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FirebaseMediaAsset> {
    override fun createFromParcel(parcel: Parcel): FirebaseMediaAsset {
      return FirebaseMediaAsset(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<FirebaseMediaAsset?> {
      return arrayOfNulls(size)
    }
  }
}
