/*
 * Describes one caption track that can travel in an Android Parcel. writeToParcel and CREATOR must
 * handle fields in the same order: id, label, is_default, language, url.
 */
package com.obdavex.mva.database.entities.assets.video

import android.os.Parcel
import android.os.Parcelable

data class ClosedCaptions(
    var id: Int,
    var label: String,
    var is_default: Boolean,
    var language: String,
    var url: String
) : Parcelable {

    /**
     * Builds a placeholder with id 0, empty strings and is_default false.
     */
    constructor() : this( 0, "", false, "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        // Parcel has no boolean writer used here, so true is written as 1 and false as 0.
        parcel.writeInt(if (is_default) 1 else 0)
        parcel.writeString(language)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClosedCaptions> {
            override fun createFromParcel(parcel: Parcel): ClosedCaptions {
                // readString()!! throws if a null string was read, which writeToParcel never
                // writes because every string field is non-nullable.
                return ClosedCaptions(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClosedCaptions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
