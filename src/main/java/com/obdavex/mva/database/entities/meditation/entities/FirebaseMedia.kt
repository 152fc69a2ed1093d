/*
 * Holds one media item with its author, media asset, cover asset and tags, and parcels it field by
 * field. writeToParcel nests each child's own writeToParcel into the same parcel. createFromParcel
 * must read in exactly that order through each child's CREATOR. Each nullable child gets a 0/1
 * presence flag before its fields, and the tag list also gets a count.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FirebaseMedia(
    var id: String,
    var favourite: Boolean,
    var title: String? = "",
    var totalDuration: Float = 0f,
    var publishedAt: String,
    var description: String,
    var author: FirebaseAuthor = FirebaseAuthor(),
    var mediaAsset: FirebaseMediaAsset? = FirebaseMediaAsset(),
    var coverAsset: FirebaseCoverAsset? = FirebaseCoverAsset(),
    var tags: ArrayList<MediaTag>? = arrayListOf()
) : Parcelable {

    /**
     * No-argument constructor fills every field, giving non-null children and an empty tag list.
     */
    constructor() : this(
        "0", false, "", 0f, "", "", FirebaseAuthor(), FirebaseMediaAsset(), FirebaseCoverAsset(),
        ArrayList<MediaTag>()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(if (favourite) 1 else 0)
        writeString(title)
        writeFloat(totalDuration)
        writeString(publishedAt)
        writeString(description)
        // author is non-null, so it is written with no presence flag and read back directly by
        // FirebaseAuthor.CREATOR.
        author.writeToParcel(dest, flags)
        if (mediaAsset == null) writeInt(0) else {
            writeInt(1)
            mediaAsset!!.writeToParcel(dest, flags)
        }
        if (coverAsset == null) writeInt(0) else {
            writeInt(1)
            coverAsset!!.writeToParcel(dest, flags)
        }
        if (tags == null) writeInt(0) else {
            writeInt(1)
            // size prefix, read back before the tags in createFromParcel
            writeInt(tags!!.size)
            tags!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FirebaseMedia> {
        override fun createFromParcel(parcel: Parcel): FirebaseMedia {
            // publishedAt and description are read with !!, which holds because writeToParcel
            // writes them from non-null fields.
            return FirebaseMedia(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                FirebaseAuthor.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    0 -> null
                    else -> FirebaseMediaAsset.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> FirebaseCoverAsset.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> ArrayList<MediaTag>().apply {
                        // For example, a flag of 1 followed by 3 yields three MediaTag reads; a
                        // flag of 0 gives null rather than an empty list.
                        repeat(parcel.readInt()) {
                            add(MediaTag.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FirebaseMedia?> {
            return arrayOfNulls(size)
        }
    }
}
