/*
 * Describes one rendition of a media file by id, URL, status and size, and parcels it as three
 * strings followed by a Long. It is read back in the same order.
 */
package com.obdavex.mva.core.models.quest

import android.os.Parcel
import android.os.Parcelable

data class QuestResourceRendition(
    val id: String = "",
    val url: String = "",
    val status: String = "",
    val fileSize: Long = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestResourceRendition> {
        override fun createFromParcel(parcel: Parcel): QuestResourceRendition {
            return QuestResourceRendition(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<QuestResourceRendition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel. Renditions are also written inside a media
     * asset's parcel data, so a mismatch there would misread everything after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(status)
        parcel.writeLong(fileSize)
    }
}
