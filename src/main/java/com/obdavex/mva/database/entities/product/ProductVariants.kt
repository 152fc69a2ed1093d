/*
 * Holds a product variant's type and identifier as non-null strings, flattened to a Parcel in
 * type-then-identifier order.
 */
package com.obdavex.mva.database.entities.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class ProductVariants(
  var type: String = "",

  var identifier: String = "") : Parcelable {

  /**
   * The !! checks pass for parcels written by writeToParcel, because neither field can be null. A
   * null string at either position throws NullPointerException.
   */
  constructor(parcel: Parcel) : this(parcel.readString()!!,
      parcel.readString()!!)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(identifier)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ProductVariants> {
    override fun createFromParcel(parcel: Parcel): ProductVariants = ProductVariants(parcel)

    override fun newArray(size: Int): Array<ProductVariants?> = arrayOfNulls(size)
  }
}
