/*
 * A Parcelable holder for a list of strings, written to and read back from a parcel as one string
 * list.
 */
package com.obdavex.mva.model.api

import android.os.Parcel
import android.os.Parcelable

data class APIProductAccess(
	val data: ArrayList<String>
) : Parcelable {
	/**
	 * The !! throws on a null list, but writeToParcel never writes one because data is non-null.
	 */
	constructor(parcel: Parcel) : this(parcel.createStringArrayList()!!) 

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(data)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<APIProductAccess> {
		override fun createFromParcel(parcel: Parcel): APIProductAccess {
			return APIProductAccess(parcel)
		}

		override fun newArray(size: Int): Array<APIProductAccess?> {
			return arrayOfNulls(size)
		}
	}
}
