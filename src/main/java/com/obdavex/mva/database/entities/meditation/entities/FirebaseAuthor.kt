/*
 * Holds an author record and passes it between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order. An int flag goes in front of the
 * optional avatar so the reader knows whether avatar fields follow.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.obdavex.mva.database.entities.assets.ImageAsset

@Keep
data class FirebaseAuthor(
    var id: String,
    var name: String?,
    var headline: String?,
    var description: String?,
    var avatarAsset: ImageAsset?
) : Parcelable {

    /**
     * No-argument constructor gives id "0", empty strings and a fresh ImageAsset, so the avatar
     * starts non-null.
     */
    constructor() : this("0", "", "", "", ImageAsset())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(headline)
        writeString(description)
        // 0 marks a null avatar; 1 is followed by the asset's own fields, which createFromParcel
        // reads back through ImageAsset.CREATOR.
        if (avatarAsset == null) writeInt(0) else {
            writeInt(1)
            avatarAsset!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FirebaseAuthor> {
        override fun createFromParcel(parcel: Parcel): FirebaseAuthor {
            // id is always written from a non-null field, so the !! on the first read holds for
            // parcels made by writeToParcel.
            return FirebaseAuthor(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> ImageAsset.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FirebaseAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
