/*
 * Holds a cover image URL and an optional thumbnail URL, parcelled as two strings that
 * createFromParcel reads back in the order writeToParcel writes them.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FirebaseCoverAsset(
    var url: String,
    var thumbnailUrl: String?
) : Parcelable {

    /**
     * No-argument constructor leaves both URLs empty, so thumbnailUrl starts as "" rather than
     * null.
     */
    constructor() : this("", "")

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(thumbnailUrl)
    }

    companion object CREATOR : Parcelable.Creator<FirebaseCoverAsset> {
        override fun createFromParcel(parcel: Parcel): FirebaseCoverAsset {
            return FirebaseCoverAsset(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FirebaseCoverAsset?> {
            return arrayOfNulls(size)
        }
    }
}
