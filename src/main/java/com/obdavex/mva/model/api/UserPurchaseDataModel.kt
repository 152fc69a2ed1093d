/*
 * Wraps one UserPurchaseContainer and parcels it with no header of its own, so its parcel layout
 * is identical to the container's.
 */
package com.obdavex.mva.model.api

import android.os.Parcel
import android.os.Parcelable

data class UserPurchaseDataModel(
	private val user: UserPurchaseContainer
) : Parcelable {
	/**
	 * Reads by calling the container's creator directly, which must stay paired with the direct
	 * writeToParcel call below.
	 */
	constructor(parcel: Parcel) : this(
		UserPurchaseContainer.CREATOR.createFromParcel(parcel)
	) 

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		user.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserPurchaseDataModel> {
		override fun createFromParcel(parcel: Parcel): UserPurchaseDataModel {
			return UserPurchaseDataModel(parcel)
		}

		override fun newArray(size: Int): Array<UserPurchaseDataModel?> {
			return arrayOfNulls(size)
		}
	}
}
