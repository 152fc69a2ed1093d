/*
 * Holds two optional text settings for a product and makes them Parcelable; writeToParcel and the
 * Parcel constructor must keep color before salesPageURL.
 */
package com.obdavex.mva.database.entities.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class ProductSettings(
  var color: String? = "",

  var salesPageURL: String? = "") : Parcelable {

  /**
   * Both fields are nullable, so a null string read from the parcel is stored as null rather than
   * failing.
   */
  constructor(parcel: Parcel) : this(parcel.readString(),
      parcel.readString())

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(color)
    dest.writeString(salesPageURL)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ProductSettings> {
    override fun createFromParcel(parcel: Parcel): ProductSettings = ProductSettings(parcel)

    override fun newArray(size: Int): Array<ProductSettings?> = arrayOfNulls(size)
  }
}
