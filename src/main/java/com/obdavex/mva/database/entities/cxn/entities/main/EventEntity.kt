/*
 * Stores an event as a row of Room's "events" table and passes the same data between Android
 * components as a Parcelable. Writing and reading are paired by hand: writeToParcel emits every
 * property in declaration order, and the private Parcel constructor reads them back in exactly
 * that order. Any field that is added, removed or reordered must change in both places together. A
 * nullable nested object is preceded by an int flag, the image list is preceded by its count, and
 * booleans travel as 0 or 1 ints.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import kotlinx.parcelize.parcelableCreator

/**
 * id is the primary key, so two entities with the same id map to the same row.
 * isDescriptionExpanded defaults to false when a caller omits it, but it is still parcelled like
 * every other field.
 */
@Entity(tableName = "events")
data class EventEntity(
    @PrimaryKey val id: String,
    val timezone: String?,
    val endDate: String?,
    val insertedAt: String,
    val invitedUsersCount: Int,
    val acceptedUsersCount: Int,
    val acceptedUsersAvatars: List<String>,
    val currentUserStatus: String?,
    val images: List<ImageModel>,
    val eventLocation: EventLocationEntity?,
    val startDate: String,
    val text: String?,
    val title: String?,
    val subtitle: String?,
    val isNew: Boolean,
    val premium: PremiumEventEntity?,
    val isFeatured: Boolean,
    val user: MemberEntity,
    val conferenceLink: String?,
    val commentsCount: Int,
    val isDescriptionExpanded: Boolean = false,
    val questName: String,
    val questId: String,
    val questWordMarkCoverUrl: String,
    val squareImageUrl: String,
    val landscapeImageUrl: String
) : Parcelable {

    /**
     * Rebuilds an event from a parcel produced by writeToParcel. Each read advances the parcel's
     * position, so the argument order is the wire format. Required strings use !!, so a null where
     * one of them is expected throws a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        with(parcel) {
            // Images are stored as a count followed by each item's own parcel data
            val size = parcel.readInt()
            // For example, two images are written as 2 followed by each image's data. Here size is
            // 2, the list is presized to 2, and the creator runs twice.
            ArrayList<ImageModel>(size).apply {
                // Items carry no class name or null flag. This matches writeToParcel, which calls
                // each image's writeToParcel directly.
                repeat(size) { add(parcelableCreator<ImageModel>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) parcelableCreator<EventLocationEntity>().createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<PremiumEventEntity>().createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcelableCreator<MemberEntity>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(timezone)
        parcel.writeString(endDate)
        parcel.writeString(insertedAt)
        parcel.writeInt(invitedUsersCount)
        parcel.writeInt(acceptedUsersCount)
        parcel.writeStringList(acceptedUsersAvatars)
        parcel.writeString(currentUserStatus)
        // The count must come first so the reader knows how many image records follow.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        // Flag 0 means no location data follows. Flag 1 is followed by the location's own fields,
        // matching the conditional read in the constructor.
        if (eventLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The reader treats any non-zero int as true.
        parcel.writeInt(if (isNew) 1 else 0)
        // Premium uses the same flag scheme as the location.
        if (premium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            premium.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFeatured) 1 else 0)
        // user is written with no null flag because it is non-null, so the reader always creates a
        // MemberEntity at this position.
        user.writeToParcel(parcel, flags)
        parcel.writeString(conferenceLink)
        parcel.writeInt(commentsCount)
        parcel.writeInt(if (isDescriptionExpanded) 1 else 0)
        parcel.writeString(questName)
        parcel.writeString(questId)
        parcel.writeString(questWordMarkCoverUrl)
        parcel.writeString(squareImageUrl)
        parcel.writeString(landscapeImageUrl)
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery and parcelableCreator
     * can find it. newArray returns null slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<EventEntity> {
        override fun createFromParcel(parcel: Parcel): EventEntity {
            return EventEntity(parcel)
        }

        override fun newArray(size: Int): Array<EventEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wraps only an event id. Its parcel holds that single string, and it is read back with !!, so
     * a null string there fails.
     */
    class EventId(val id: String) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EventId> {
            override fun createFromParcel(parcel: Parcel): EventId {
                return EventId(parcel)
            }

            override fun newArray(size: Int): Array<EventId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
