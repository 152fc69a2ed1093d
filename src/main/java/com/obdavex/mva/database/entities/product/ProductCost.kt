/*
 * Holds a price as a currency string and a float amount, stored by Room and passed through an
 * Android Parcel, with CREATOR rebuilding it via the private Parcel constructor.
 */
package com.obdavex.mva.database.entities.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class ProductCost(var currency: String = "", var amount: Float = 0.0f) : Parcelable {

  companion object CREATOR : Parcelable.Creator<ProductCost> {
    override fun createFromParcel(parcel: Parcel): ProductCost {
      return ProductCost(parcel)
    }

    override fun newArray(size: Int): Array<ProductCost?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in the order writeToParcel writes; a null string from the parcel fails the !! check.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readFloat()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(currency)
    parcel.writeFloat(this.amount)
  }

  override fun describeContents(): Int {
    return 0
  }
}
