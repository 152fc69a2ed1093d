/*
 * Wraps a receipt verification result in two nested layers and makes each layer Parcelable by
 * hand. Writing goes down through data to verifyIapReceipt, and reading rebuilds from the inside
 * out through each CREATOR. As a result the parcel holds only the VerifyReceipt's fields, with no
 * bytes added by either wrapper.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable

data class ProductReceiptDataModel(
    val data: ProductReceiptContainer
) : Parcelable {

    data class ProductReceiptContainer(
        val verifyIapReceipt: VerifyReceipt
    ) : Parcelable {
        constructor(parcel: android.os.Parcel) : this(
            VerifyReceipt.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            // The flags are not passed on. This layer writes nothing of its own, so reading must
            // hand the same parcel position straight to VerifyReceipt's creator.
            verifyIapReceipt.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR :
            android.os.Parcelable.Creator<ProductReceiptContainer> {
            override fun createFromParcel(parcel: android.os.Parcel): ProductReceiptContainer {
                return ProductReceiptContainer(parcel)
            }

            override fun newArray(size: Int): Array<ProductReceiptContainer?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reading mirrors writeToParcel, which writes only the container. If a field is added here, it
     * must be written and read in the same order in both places.
     */
    constructor(parcel: android.os.Parcel) : this(
        ProductReceiptContainer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        android.os.Parcelable.Creator<ProductReceiptDataModel> {
        override fun createFromParcel(parcel: android.os.Parcel): ProductReceiptDataModel {
            return ProductReceiptDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductReceiptDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
