/*
 * Wraps a list of products in two Parcelable layers, with RedeemableProductsDataModel delegating
 * straight to RedeemableProductsContainer. The container writes the list itself and rebuilds it in
 * the same order. Reading must mirror writing exactly, since no type tags or per-product lengths
 * are stored and a mismatch shifts every later read.
 */
package com.obdavex.mva.model.quests

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.quests.product.domain.model.ProductModel

import java.util.ArrayList

data class RedeemableProductsDataModel(
  var data: RedeemableProductsContainer
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    data.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RedeemableProductsDataModel> {
    override fun createFromParcel(parcel: Parcel): RedeemableProductsDataModel {
      return RedeemableProductsDataModel(RedeemableProductsContainer.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<RedeemableProductsDataModel?> {
      return arrayOfNulls(size)
    }
  }

  data class RedeemableProductsContainer(
    var redeemableProducts: ArrayList<ProductModel>
  ) : Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Size first, then each product in order
      parcel.writeInt(this.redeemableProducts.size)
      for (product in this.redeemableProducts) {
        product.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemableProductsContainer> {
      override fun createFromParcel(parcel: Parcel): RedeemableProductsContainer {
        // The count presizes the list. An empty list round-trips as a single zero followed by no
        // product reads.
        val size = parcel.readInt()
        val redeemableProducts = ArrayList<ProductModel>(size)
        repeat(size) {
          // Each read consumes exactly the bytes one product.writeToParcel call wrote, which
          // leaves the parcel positioned at the next product.
          redeemableProducts.add(parcelableCreator<ProductModel>().createFromParcel(parcel))
        }
        return RedeemableProductsContainer(redeemableProducts)
      }

      override fun newArray(size: Int): Array<RedeemableProductsContainer?> {
        return arrayOfNulls(size)
      }
    }
  }
}
