/*
 * Wraps a ProductPurchase in two Parcelable layers: ProductPurchaseDataModel holds a
 * ProductPurchaseContainer, which holds the purchase. Neither wrapper writes bytes of its own.
 * Each delegates writeToParcel to its child and rebuilds itself from the child's CREATOR, so the
 * parcel carries only the ProductPurchase fields.
 */
package com.obdavex.mva.model.quests

import android.os.Parcel
import android.os.Parcelable

data class ProductPurchaseDataModel(
  var data: ProductPurchaseContainer
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // No marker is written for either wrapper, so any read must start from this CREATOR chain.
    data.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProductPurchaseDataModel> {
    override fun createFromParcel(parcel: Parcel): ProductPurchaseDataModel {
      return ProductPurchaseDataModel(ProductPurchaseContainer.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ProductPurchaseDataModel?> {
      return arrayOfNulls(size)
    }
  }

  data class ProductPurchaseContainer(
    var add_purchase: ProductPurchase,
  ) : Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      add_purchase.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPurchaseContainer> {
      override fun createFromParcel(parcel: Parcel): ProductPurchaseContainer {
        // Reads exactly what ProductPurchase.writeToParcel wrote: the id, then the product.
        return ProductPurchaseContainer(ProductPurchase.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<ProductPurchaseContainer?> {
        return arrayOfNulls(size)
      }
    }
  }
}
