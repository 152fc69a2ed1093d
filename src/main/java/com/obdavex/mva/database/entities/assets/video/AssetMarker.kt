/*
 * Holds a named time marker on an asset, parcels its id, name and time in that order, and orders
 * markers by time.
 */
package com.obdavex.mva.database.entities.assets.video

import android.os.Parcel
import android.os.Parcelable

data class AssetMarker(
        var id: String,
        var name: String?,
        var time: Float,
) : Parcelable, Comparable<AssetMarker> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeFloat(time)
    }

    /**
     * Compares by time alone, so markers at 2.0 and 5.5 sort in that order whatever their id or
     * name.
     */
    override fun compareTo(other: AssetMarker): Int {
        return time.compareTo(other.time)
    }

    companion object CREATOR : Parcelable.Creator<AssetMarker> {
        /**
         * The id read is asserted non-null, so a parcel holding null in that position throws.
         */
        override fun createFromParcel(parcel: Parcel): AssetMarker {
            return AssetMarker(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<AssetMarker?> {
            return arrayOfNulls(size)
        }
    }

}
