/*
 * Parcelable pair of a download id and its content length. writeToParcel writes the id and then
 * the length, and Creator reads them back in that same order. Reordering either side alone would
 * corrupt the values.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable

data class MVDownload(
    val id: String,
    val contentLength: Long
) : Parcelable {

    /**
     * The default instance has id "0" and a length of 0.
     */
    constructor() : this("0", 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(contentLength)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MVDownload> {
        /**
         * The !! throws if the parcel holds a null string at this position.
         */
        override fun createFromParcel(source: Parcel): MVDownload = MVDownload(source.readString()!!, source.readLong())
        override fun newArray(size: Int): Array<MVDownload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MVDownload> = Creator()
    }
}
