/*
 * Holds the metadata for one quest resource media file (its URLs, size, content type, duration,
 * markers and renditions) and moves it through Android parcels. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in exactly that order. Each marker
 * and rendition is handled by its own parcel code. Any field added, removed or reordered on one
 * side must be changed identically on the other, or every later read is shifted.
 */
package com.obdavex.mva.core.models.quest

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.quests.details.domain.QuestResourceAssetMarker

data class QuestResourceMediaAsset(

    val url: String = "",

    val thumbnailUrl: String = "",

    val name: String = "",

    var id: Int = 0,

    val filesize: Long = 0,

    val contentType: String = "",

    val duration: Float = 0f,

    val markers: List<QuestResourceAssetMarker> = emptyList(),

    val renditions: List<QuestResourceRendition> = emptyList()

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestResourceMediaAsset> {
        override fun createFromParcel(parcel: Parcel): QuestResourceMediaAsset {
            // Positional arguments follow the constructor order, which matches the write order in
            // writeToParcel.
            return QuestResourceMediaAsset(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.run {
                    // This count is the one written before the markers, so with two markers it
                    // reads 2 and then consumes two marker records.
                    val size = readInt()
                    ArrayList<QuestResourceAssetMarker>(size).apply {
                        repeat(size) {
                            add(QuestResourceAssetMarker.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.run {
                    // Renditions can only be read after every marker record has been consumed,
                    // because the parcel is read sequentially.
                    val size = readInt()
                    ArrayList<QuestResourceRendition>(size).apply {
                        repeat(size) {
                            add(QuestResourceRendition.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QuestResourceMediaAsset?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(thumbnailUrl)
            writeString(name)
            writeInt(id)
            writeLong(filesize)
            writeString(contentType)
            writeFloat(duration)
            // Lists are written as a size followed by each element's own parcel data
            writeInt(markers.size)
            markers.forEach { it.writeToParcel(this, flags) }
            writeInt(renditions.size)
            renditions.forEach { it.writeToParcel(this, flags) }
        }
    }
}
