/*
 * Holds a single post id in the post_id table, tied to a row in news_feed, and parcels it as one
 * string. The id is written with writeString and read back with readString, whose result is
 * asserted non-null.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity

/**
 * The foreign key makes each postId refer to an existing news_feed id; deleting that post deletes
 * this row too.
 */
@Entity(
    tableName = "post_id", foreignKeys = [ForeignKey(
        entity = PostEntity::class, parentColumns = ["id"], childColumns = ["postId"], onDelete = ForeignKey.CASCADE
    )]
)
class PostIdEntity(
    @PrimaryKey val postId: String
) :
    BaseReferenceEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostIdEntity> {
        override fun createFromParcel(parcel: Parcel): PostIdEntity {
            return PostIdEntity(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostIdEntity?> {
            return arrayOfNulls(size)
        }
    }
}
