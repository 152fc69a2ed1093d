/*
 * A Room row for a quest resource that is also passed through Parcels by hand. writeToParcel
 * writes the seven scalar fields in a fixed order and then lets the media asset append its own
 * data. The nested Creator reads the values back in that same order. The CREATOR field exposes
 * this creator to Android's Parcelable lookup.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "QuestResource")
public data class QuestResourceEntity (
    @PrimaryKey
    val id : Long = 0,
    val type : String = "",
    val questId : Long = 0,
    val title : String = "",
    val authorName : String = "",
    val coverAssetUrl : String = "",
    val description : String = "",
    val mediaAsset : MediaAsset = MediaAsset(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format. Any added or reordered field must be mirrored
     * in createFromParcel, or later reads land on the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.type)
        dest.writeLong(this.questId)
        dest.writeString(this.title)
        dest.writeString(this.authorName)
        dest.writeString(this.coverAssetUrl)
        dest.writeString(this.description)
        this.mediaAsset.writeToParcel(dest,flags)
    }

    class Creator : Parcelable.Creator<QuestResourceEntity> {
        override fun createFromParcel(parcel: Parcel): QuestResourceEntity {
            // The media asset is written inline, so it is read back through its creator directly
            return QuestResourceEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<MediaAsset>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<QuestResourceEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestResourceEntity> = Creator()
    }
}
