/*
 * Stores one news feed post as a Room row in the news_feed table and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the post field by field, and
 * CREATOR.createFromParcel reads the same values back in the same order into the constructor, so
 * the two methods form one format and must change together. Each nullable field is preceded by a
 * 0/1 presence flag and each list by its size, which tells the reader how many values to consume.
 * Nested entities write and read themselves through their own writeToParcel and creators.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "news_feed")
data class PostEntity(
    @PrimaryKey val id: String,
    val title: String?,
    val pin: String?,
    val commentsCount: Int,
    var myReaction: ReactionEntity?,
    val reactionsPostCount: Int,
    val reactionsUsersTypes: List<ReactionsTypesCountEntity>,
    val text: String?,
    val createDate: String,
    val images: List<ImageModel>?,
    val videos: List<VideoModel>?,
    val notifyUsers: Boolean,
    val mentions: List<MentionEntity>,
    val link: LinkEntity?,
    val isConnection: Boolean,
    val topic: TopicEntity?,
    val network: NetworkEntity?,
    val userPost: UserPostFeedEntity,
    val isMyPost: Boolean,
    val pdfList: List<PostAttachmentEntity>,
    val isPinned: Boolean
) : Parcelable {

    /**
     * The order of writes is the format: each value must be read at the same position in
     * createFromParcel, or every later field shifts and is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(pin)
        parcel.writeInt(commentsCount)
        // Presence flag: 1 means the reaction's enum name follows, 0 means nothing follows and the
        // reader yields null.
        parcel.writeInt(if (myReaction == null) 0 else 1)
        myReaction?.let { parcel.writeString(myReaction?.name) }
        parcel.writeInt(reactionsPostCount)
        // The size prefix tells the reader how many entries to read; an empty list writes just 0.
        parcel.writeInt(reactionsUsersTypes.size)
        reactionsUsersTypes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeString(createDate)
        // A nullable list gets two markers: for null only 0 is written; for two images it writes
        // 1, then 2, then both images.
        parcel.writeInt(if (images == null) 0 else 1)
        images?.let { imagesNonNull ->
            parcel.writeInt(imagesNonNull.size)
            imagesNonNull.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (videos == null) 0 else 1)
        videos?.let { videosNonNull ->
            parcel.writeInt(videosNonNull.size)
            videosNonNull.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (notifyUsers) 1 else 0)
        parcel.writeInt(mentions.size)
        mentions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (link == null) 0 else 1)
        link?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isConnection) 1 else 0)
        parcel.writeInt(if (topic == null) 0 else 1)
        topic?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (network == null) 0 else 1)
        network?.let {
            it.writeToParcel(parcel, flags)
        }

        // userPost is non-null, so it is written without a presence flag.
        userPost.writeToParcel(parcel, flags)
        parcel.writeInt(if (isMyPost) 1 else 0)
        parcel.writeInt(pdfList.size)
        pdfList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPinned) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<PostEntity> {
        override fun createFromParcel(parcel: Parcel): PostEntity {
            // Arguments are evaluated left to right, so their order must match both the
            // constructor parameters and the write order above.
            return PostEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ReactionEntity.valueOf(parcel.readString()!!),
                parcel.readInt(),
                mutableListOf<ReactionsTypesCountEntity>().apply {
                    // Reads the count first, then that many entries; a count of 0 yields an empty
                    // list, never null.
                    repeat(parcel.readInt()) {
                        add(ReactionsTypesCountEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else mutableListOf<ImageModel>()
                    .apply {
                        repeat(parcel.readInt()) {
                            // ImageModel and VideoModel are read through the creator that
                            // kotlinx.parcelize's parcelableCreator returns.
                            add(parcelableCreator<ImageModel>().createFromParcel(parcel))
                        }
                    },
                if (parcel.readInt() == 0) null else mutableListOf<VideoModel>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<VideoModel>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                mutableListOf<MentionEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(MentionEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else LinkEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TopicEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NetworkEntity.CREATOR.createFromParcel(parcel),
                UserPostFeedEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                mutableListOf<PostAttachmentEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(PostAttachmentEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<PostEntity?> {
            return arrayOfNulls(size)
        }
    }
}
