/*
 * Parcelable wrapper around a single tag name. The Creator rebuilds it from the one string that
 * writeToParcel writes.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MediaTag(
    var name: String
) : Parcelable {
    // No-argument constructor with an empty name
    constructor() : this("")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MediaTag> {
        /**
         * The !! throws if the parcel holds a null string. A name written by writeToParcel is
         * never null, because the property is non-null.
         */
        override fun createFromParcel(source: Parcel): MediaTag =
            MediaTag(source.readString()!!)

        override fun newArray(size: Int): Array<MediaTag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaTag> = Creator()
    }
}
