/*
 * Parcels a list of in-app receipts as a count followed by each receipt in turn, and rebuilds the
 * list in the same order.
 */
package com.obdavex.mva.model.api

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

data class UserPurchaseContainer(
	private val in_app_purchase_receipts: ArrayList<InAppReceiptDataModel>
) : Parcelable {
	// Entries are kept exactly as read, including null ones.
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { receipt_count ->
		    ArrayList<InAppReceiptDataModel?>(receipt_count).apply {
		        // A count of 0 skips the loop and yields an empty list.
		        for (receipt_index in 0 until receipt_count) {
		            // Passes this class's class loader so readParcelable can instantiate the
		            // InAppReceiptDataModel entries.
		            this.add(
                        parcel.readParcelable<InAppReceiptDataModel>(
                            UserPurchaseContainer::class.java.classLoader))
		        }
		    }
		} as ArrayList<InAppReceiptDataModel>
	) 

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The count must be written first, because the constructor reads it to know how many
		// receipts follow.
		parcel.writeInt(in_app_purchase_receipts.size)
		for (receipt in in_app_purchase_receipts) {
			parcel.writeParcelable(receipt, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserPurchaseContainer> {
		override fun createFromParcel(parcel: Parcel): UserPurchaseContainer {
			return UserPurchaseContainer(parcel)
		}

		override fun newArray(size: Int): Array<UserPurchaseContainer?> {
			return arrayOfNulls(size)
		}
	}
}
