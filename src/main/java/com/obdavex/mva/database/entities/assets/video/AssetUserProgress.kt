/*
 * Parcels a single watchTime float, which defaults to 0 when none is given.
 */
package com.obdavex.mva.database.entities.assets.video

import android.os.Parcel
import android.os.Parcelable

data class AssetUserProgress(

        val watchTime: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel holds only this float, and createFromParcel reads it back as the sole value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(watchTime)
    }

    companion object CREATOR : Parcelable.Creator<AssetUserProgress> {
        override fun createFromParcel(parcel: Parcel): AssetUserProgress {
            return AssetUserProgress(
                    parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AssetUserProgress?> {
            return arrayOfNulls(size)
        }
    }
}
