/*
 * Stores a media item as a Room entity and converts it to and from an Android Parcel by hand.
 * writeToParcel writes each field in constructor order, and Creator.createFromParcel reads the
 * fields back by position in that same order, so both sides must change together or every later
 * field is misread. Nullable nested objects, the tag list and the type enum are each preceded by
 * an int marker: 0 means null and 1 means a value follows.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import kotlinx.parcelize.parcelableCreator

@Entity
data class OVMedia constructor(
    @PrimaryKey var id: Long,
    var globalId: String? = "",
    var isFavourite: Boolean = false,
    var totalDuration: Float = 0f,
    var title: String? = "",
    var description: String? = "",
    var type: String? = "",
    var featured: Boolean = false,
    var seriesId: Long = 0,
    var channelId: Long = 0,
    var publishedAt: String = "",
    var mediaAsset: MediaAsset? = MediaAsset(),
    var coverAsset: ImageAsset? = ImageAsset(),
    var tags: ArrayList<MediaTag>? = arrayListOf(),
    var isDownloaded: Boolean = false,
    var author: Author? = Author(),
    var lastQueryTimeStamp: Long = 0,
    var subtype: String? = "",
    var supportingResource: OVResource? = OVResource(),
    var typename: ResourceType? = ResourceType.Default,
    var deliveryFormat: String? = null,
    var portraitMediaUrl: String? = null,
    var landscapeMediaUrl: String? = null,
) : Parcelable {

    /**
     * Fills the first fourteen parameters by position with the same empty values as the defaults;
     * isDownloaded, author, supportingResource, typename and the later fields keep their declared
     * defaults.
     */
    constructor() : this(
        0L, "", false, 0f, "", "", "", false, 0L, 0L, "",
        MediaAsset(), ImageAsset(), arrayListOf(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(globalId)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeFloat(totalDuration)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeInt(if (featured) 1 else 0)
        dest.writeLong(seriesId)
        dest.writeLong(channelId)
        dest.writeString(publishedAt)
        // Nullable values are preceded by a 0/1 presence marker
        val mediaAsset = this.mediaAsset
        if (mediaAsset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested asset writes its own fields right after the marker, so the reader must
            // read them immediately after it reads the 1.
            mediaAsset.writeToParcel(dest, flags)
        }
        val coverAsset = this.coverAsset
        if (coverAsset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coverAsset.writeToParcel(dest, flags)
        }
        val tags = this.tags
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present list is written as marker, count, then each tag in order. For two tags the
            // parcel holds 1, 2, tag0, tag1; a null list is a single 0 and an empty one is 1, 0.
            dest.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isDownloaded) 1 else 0)
        val author = this.author
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }
        dest.writeLong(lastQueryTimeStamp)
        dest.writeString(subtype)
        val supportingResource = this.supportingResource
        if (supportingResource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            supportingResource.writeToParcel(dest, flags)
        }
        val typename = this.typename
        if (typename == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the enum constant's name is stored, and the reader maps it back with valueOf,
            // so renaming a ResourceType constant makes parcels holding the old name fail to read.
            dest.writeString(typename.name)
        }
        dest.writeString(deliveryFormat)
        dest.writeString(portraitMediaUrl)
        dest.writeString(landscapeMediaUrl)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OVMedia> {
        override fun createFromParcel(parcel: Parcel): OVMedia {
            // Arguments are evaluated left to right, which keeps each read aligned with the field
            // written at that position. Each nullable argument reads its marker before the object;
            // MediaAsset's creator comes from parcelize, and the others use their CREATOR fields.
            return OVMedia(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<MediaAsset>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count follows the marker and sizes the list up front; repeat reads
                    // exactly that many tags, so the fields after the list stay aligned.
                    val size = parcel.readInt()
                    val list = ArrayList<MediaTag>(size)
                    repeat(size) { list.add(MediaTag.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OVResource.CREATOR.createFromParcel(parcel),
                typename = if (parcel.readInt() != 0) ResourceType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<OVMedia?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on OVMedia, which is where Android looks for
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OVMedia> = Creator()
    }
}
