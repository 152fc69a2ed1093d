/*
 * Wraps an optional icon url and parcels it as a single string, so writeToParcel and the creator
 * each handle exactly one value.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IconAsset(
    val url: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconAsset> = object : Parcelable.Creator<IconAsset> {
            override fun createFromParcel(parcel: Parcel): IconAsset {
                return IconAsset(
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IconAsset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString then returns null, so a missing url survives
        // the round trip.
        dest.writeString(url)
    }
}
