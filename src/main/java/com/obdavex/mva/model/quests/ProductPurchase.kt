/*
 * Hand-written Parcelable pairing an id with a product: the id string is written first, then the
 * product's own parcel data, and CREATOR reads them back in that same order.
 */
package com.obdavex.mva.model.quests

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.quests.product.domain.model.ProductModel

data class ProductPurchase(
  var id: String,
  var product: ProductModel,
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    // The product goes in inline with no type header, so the read side must call ProductModel's
    // creator directly.
    product.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProductPurchase> {
    override fun createFromParcel(parcel: Parcel): ProductPurchase {
      // The non-null assertion on readString makes a null id slot throw here.
      return ProductPurchase(
        parcel.readString()!!,
        parcelableCreator<ProductModel>().createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ProductPurchase?> {
      return arrayOfNulls(size)
    }
  }
}
