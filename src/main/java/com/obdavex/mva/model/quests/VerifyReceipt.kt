/*
 * Carries a receipt verification id and parcels it as a single string.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable

data class VerifyReceipt(val id: String) : Parcelable {
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<VerifyReceipt> {
        override fun createFromParcel(parcel: android.os.Parcel): VerifyReceipt {
            return VerifyReceipt(parcel)
        }

        override fun newArray(size: Int): Array<VerifyReceipt?> {
            return arrayOfNulls(size)
        }
    }

}
