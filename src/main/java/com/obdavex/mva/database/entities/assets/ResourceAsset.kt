/*
 * Packs a resource's media, cover image, rating figures, type, id, text and author into an Android
 * Parcel and rebuilds it from one. writeToParcel and CREATOR must handle the fields in the same
 * order, because the Parcel stores values without field names.
 */
package com.obdavex.mva.database.entities.assets

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import kotlinx.parcelize.parcelableCreator

data class ResourceAsset(
        var mediaAsset: MediaAsset?,
        var coverAsset: ImageAsset?,
        var averageRating: Float?,
        var ratingsCount: Long?,
        var type: String?,
        var id: Int,
        var description: String?,
        var title: String?,
        var author: Author?,
) : Parcelable {
    /**
     * Builds an instance with freshly constructed nested objects, a rating and count of zero, id 0
     * and empty strings instead of nulls.
     */
    constructor() : this(
            MediaAsset(),
            ImageAsset(),
            0f,
            0L,
            "",
            0,
            "",
            "",
            Author()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-string field is written after an int flag. A flag of 0 means null and
        // no value follows; a flag of 1 means the value follows. For example, averageRating 4.5
        // writes 1 and then 4.5.
        if (mediaAsset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mediaAsset!!.writeToParcel(parcel, flags)
        }
        if (coverAsset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coverAsset!!.writeToParcel(parcel, flags)
        }
        if (averageRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(averageRating!!)
        }
        if (ratingsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ratingsCount!!)
        }
        // Strings need no flag because writeString records null itself and readString gives it
        // back.
        parcel.writeString(type)
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(title)
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResourceAsset> {
        /**
         * Reads each flag before its value, so a 0 yields null without consuming any further
         * bytes. Reading in a different order would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): ResourceAsset {
            return ResourceAsset(
                    if (parcel.readInt() == 0) null else parcelableCreator<MediaAsset>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResourceAsset?> {
            return arrayOfNulls(size)
        }
    }
}
