package com.obdavex.mva.database.entities.channel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import kotlinx.parcelize.parcelableCreator

/**
 * Acts only as an enclosing scope: none of the nested classes extends it, and its private
 * constructor means no instance of it can be created.
 */
sealed class ChannelsEntity private constructor() {
    /**
     * Reaching the channels from the outer wrapper takes two hops, `container.data.channels`.
     */
    class ChannelsList(var channels: List<Channel>)

    class ChannelsContainer(var data: ChannelsList)

    /**
     * The media reference here is nullable, so a MediaDO can carry a `data` whose media is absent.
     */
    data class MediaData(var media: Media?)

    /**
     * Unlike MediaData, the series reference here is non-null.
     */
    data class SeriesData(var series: Series)

    data class MediaDO(var data: MediaData)

    data class SeriesDO(var data: SeriesData)

    data class ChannelData(var channel: Channel)

    data class ChannelDO(var data: ChannelData)

    /**
     * NewEpisodesContainer below wraps this list under `data`, in the same two-level shape as
     * ChannelsContainer.
     */
    data class Episodes(var mediaList: List<Media>)

    data class NewEpisodesContainer(var data: Episodes)

    /**
     * Holds a list of ChannelCategory; ChannelCategoriesContainer nests it one level deeper under
     * `data`.
     */
    data class Categories(var categories: List<ChannelCategory>)

    data class ChannelCategoriesContainer(var data: Categories)

    @Entity
    data class Media(@PrimaryKey var id: Long,
                     var title: String? = "",
                     var description: String? = "",
                     var description_html: String? = "",
                     var type: String?  = "",
                     var startedAt: String? = "",
                     @Ignore var hasStarted: Boolean,
                     var endedAt: String? = "",
                     var mediaAsset: MediaAsset? = MediaAsset(),
                     var coverAsset: ImageAsset? = ImageAsset(),
                     var mediaContents: ArrayList<MediaContent>?,
                     var lessons: ArrayList<MediaContent>?,
                     var tools: ArrayList<MediaContent>?,
                     var totalDuration: Float = 0.0f,
                     var channel: Channel? = Channel(),
                     var author: Author? = Author(),
                     var buttonText: String?,
                     var buttonLink: String?) :
            Parcelable {

        // Fills every field with an empty or zero value, including the list and button fields that
        // have no default in the primary constructor, so a Media can be built without arguments.
        constructor() : this(
                id = 0,
                title = "",
                description = "",
                description_html = "",
                type = "",
                startedAt = "",
                hasStarted = false,
                endedAt = "",
                mediaAsset = MediaAsset(),
                coverAsset = ImageAsset(),
                mediaContents = ArrayList(),
                lessons = ArrayList(),
                tools = ArrayList(),
                totalDuration = 0.0f,
                channel = Channel(),
                author = Author(),
                buttonText = "",
                buttonLink = ""
        )

        // Parcelable Implementation
        override fun describeContents(): Int {
            // Zero signals that the parcelled content holds no special objects such as file
            // descriptors.
            return 0
        }

        // The order of writes here defines the parcel layout. CREATOR.createFromParcel must read
        // the same fields in the same order, so a new field has to be added at the same position
        // in both methods.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(description_html)
            parcel.writeString(type)
            parcel.writeString(startedAt)
            // The reader turns any nonzero int back into true, so 1 and 0 round-trip to the same
            // boolean.
            parcel.writeInt(if (hasStarted) 1 else 0)
            parcel.writeString(endedAt)
            // For a nullable object, null writes a single 0. Otherwise a 1 is written and then the
            // object's own data, which lets the reader decide whether to call a creator.
            if (mediaAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // This is written through the asset's own writeToParcel but read back through the
                // creator that kotlinx.parcelize generates, so both must produce and expect the
                // same layout.
                mediaAsset?.writeToParcel(parcel, flags)
            }
            if (coverAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coverAsset?.writeToParcel(parcel, flags)
            }

            // For example, a list of two items writes 1, then 2, then two full MediaContent
            // records; a null list writes just 0, and an empty list writes 1 and 0.
            if (mediaContents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mediaContents!!.size)
                mediaContents!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (lessons == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(lessons!!.size)
                lessons!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (tools == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tools!!.size)
                tools!!.forEach { it.writeToParcel(parcel, flags) }
            }
            // The float sits between the tools list and the channel marker, and the reader expects
            // it at exactly that point.
            parcel.writeFloat(totalDuration)
            // Channel's own writeToParcel writes its series and latestMedia, which contain Media,
            // so this step nests further Media records inside this one.
            if (channel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                channel?.writeToParcel(parcel, flags)
            }
            if (author == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                author?.writeToParcel(parcel, flags)
            }
            // writeString accepts null, and readString returns null for it, so these nullable
            // strings need no marker.
            parcel.writeString(buttonText)
            parcel.writeString(buttonLink)
        }

        // Android's Parcelable mechanism finds this companion through the name CREATOR and uses it
        // to rebuild Media objects and arrays.
        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                val id = parcel.readLong()
                val title = parcel.readString()
                val description = parcel.readString()
                val descriptionHtml = parcel.readString()
                val type = parcel.readString()
                val startedAt = parcel.readString()
                // Any nonzero value means true, matching the 1 or 0 written for `hasStarted`.
                val hasStarted = parcel.readInt() != 0
                val endedAt = parcel.readString()
                // parcelableCreator from kotlinx.parcelize looks up MediaAsset's generated
                // creator, whereas ImageAsset is read through its own CREATOR.
                val mediaAsset: MediaAsset? =
                        if (parcel.readInt() == 0) null else parcelableCreator<MediaAsset>().createFromParcel(parcel)
                val coverAsset: ImageAsset? =
                        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)
                // Lists are written as a size followed by the items, without per-item markers
                val mediaContents: ArrayList<MediaContent>? =
                        if (parcel.readInt() == 0) null
                        else {
                            val size = parcel.readInt()
                            // The capacity is set to the size just read, so the list does not grow
                            // while the items are added.
                            val list = ArrayList<MediaContent>(size)
                            for (i in 0 until size) list.add(MediaContent.CREATOR.createFromParcel(parcel))
                            list
                        }
                val lessons: ArrayList<MediaContent>? =
                        if (parcel.readInt() == 0) null
                        else {
                            val size = parcel.readInt()
                            val list = ArrayList<MediaContent>(size)
                            for (i in 0 until size) list.add(MediaContent.CREATOR.createFromParcel(parcel))
                            list
                        }
                // `tools` is the third list after `mediaContents` and `lessons`, read with the
                // same marker-then-size scheme.
                val tools: ArrayList<MediaContent>? = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<MediaContent>(size)
                    for (i in 0 until size) list.add(MediaContent.CREATOR.createFromParcel(parcel))
                    list
                }
                val totalDuration = parcel.readFloat()
                val channel: Channel? =
                        if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel)
                val author: Author? =
                        if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel)
                val buttonText = parcel.readString()
                val buttonLink = parcel.readString()

                // The arguments are positional and follow the primary constructor's order;
                // `descriptionHtml` lands in the `description_html` field.
                return Media(
                        id,
                        title,
                        description,
                        descriptionHtml,
                        type,
                        startedAt,
                        hasStarted,
                        endedAt,
                        mediaAsset,
                        coverAsset,
                        mediaContents,
                        lessons,
                        tools,
                        totalDuration,
                        channel,
                        author,
                        buttonText,
                        buttonLink

                )
            }

            /**
             * Supplies a typed array of nulls when the framework needs an array of Media.
             */
            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The key is the pair (channelId, id), so the same series id can appear under different
     * channels. Deleting a Channel row also deletes every Series row whose channelId equals that
     * channel's `id` column, not its `roomId`.
     */
    @Entity(
            primaryKeys = ["channelId", "id"],
            foreignKeys = [
                ForeignKey(
                        entity = Channel::class,
                        parentColumns = arrayOf("id"),
                        childColumns = arrayOf("channelId"),
                        onDelete = ForeignKey.CASCADE
                )
            ]
    )
    data class Series(var channelId: Long,
                      var id: Long,
                      var title: String?,
                      var subtitle: String?,
                      var media: List<Media>?,
                      var coverAsset: ImageAsset?) : Parcelable {

        // @Ignore keeps Room from using this no-argument constructor, so Room builds Series
        // through the primary constructor.
        @Ignore
        constructor() : this(
                channelId = 0,
                id = 0,
                title = "",
                subtitle = "",
                media = ArrayList(),
                coverAsset = ImageAsset()
        )

        // Parcelable Implementation
        override fun describeContents(): Int {
            return 0
        }

        // Layout is channelId, id, title, subtitle, then the media list and the cover marker;
        // createFromParcel reads back in that order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(channelId)
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            if (media == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Each Media writes its full record here, including its nested channel, so a
                // series can parcel many levels deep.
                parcel.writeInt(media!!.size)
                media!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (coverAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coverAsset?.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Series> {
            override fun createFromParcel(parcel: Parcel): Series {
                val channelId = parcel.readLong()
                val id = parcel.readLong()
                val title = parcel.readString()
                val subtitle = parcel.readString()
                // The list is rebuilt as an ArrayList even though the field is typed as List, and
                // a null marker gives a null list rather than an empty one.
                val media: ArrayList<Media>? = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<Media>(size)
                    for (i in 0 until size) list.add(Media.CREATOR.createFromParcel(parcel))
                    list
                }
                val coverAsset: ImageAsset? =
                        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)

                return Series(
                        channelId,
                        id,
                        title,
                        subtitle,
                        media,
                        coverAsset
                )
            }

            /**
             * Supplies a typed array of nulls when the framework needs an array of Series.
             */
            override fun newArray(size: Int): Array<Series?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The unique index on `id` prevents two rows from sharing the same `id` even though `roomId`
     * is the primary key. It is also the unique parent column that Series' foreign key refers to.
     */
    @Entity(
            indices = [Index("id", unique = true)]

    )
    data class Channel(@PrimaryKey(autoGenerate = true) var roomId: Long,
                       var id: Long = 0,
                       var title: String?  = "",
                       var series: List<Series>? = null,
                       var latestMedia: List<Media>? = null,
                       var community: Community? = null,
                       var coverAsset: ImageAsset? = null,
                       var iconAsset: ImageAsset? = null,
                       var published_media_count: Int = 0,
                       var language: String = "",
                       var isFullData: Boolean) : Parcelable {

        /**
         * The no-argument constructor sets `id` to 1, whereas the primary constructor's default
         * for `id` is 0.
         */
        @Ignore
        constructor() : this(
                roomId = 0,
                id = 1,
                title = "",
                series = ArrayList(),
                latestMedia = ArrayList(),
                community = null,
                coverAsset = ImageAsset(),
                iconAsset = ImageAsset(),
                published_media_count = 0,
                language = "",
                isFullData = false
        )
        // Parcelable Implementation
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both ids are written first, then the two lists, three nullable objects, the count, the
         * language and the flag, and createFromParcel reads them in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(roomId)
            parcel.writeLong(id)
            parcel.writeString(title)
            if (series == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(series!!.size)
                // Each Series writes its nested media list, so a channel parcel contains every
                // Media reachable through its series.
                series!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (latestMedia == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(latestMedia!!.size)
                latestMedia!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if (community == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                community?.writeToParcel(parcel, flags)
            }
            if (coverAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coverAsset?.writeToParcel(parcel, flags)
            }
            if (iconAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                iconAsset?.writeToParcel(parcel, flags)
            }
            // `language` is a non-null String, so it is written without a marker.
            parcel.writeInt(published_media_count)
            parcel.writeString(language)
            parcel.writeInt(if (isFullData) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Channel> {
            /**
             * This mirrors writeToParcel step by step; a read out of order would shift every later
             * value.
             */
            override fun createFromParcel(parcel: Parcel): Channel {
                val roomId = parcel.readLong()
                val id = parcel.readLong()
                val title = parcel.readString()
                val series: ArrayList<Series>? = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<Series>(size)
                    for (i in 0 until size) list.add(Series.CREATOR.createFromParcel(parcel))
                    list
                }
                val latestMedia: ArrayList<Media>? = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val list = ArrayList<Media>(size)
                    for (i in 0 until size) list.add(Media.CREATOR.createFromParcel(parcel))
                    list
                }
                val community: Community? =
                        if (parcel.readInt() == 0) null else Community.CREATOR.createFromParcel(parcel)
                val coverAsset: ImageAsset? =
                        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)
                val iconAsset: ImageAsset? =
                        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)
                val publishedMediaCount = parcel.readInt()
                // The non-null assertion throws if the string read is null; values written by
                // writeToParcel are never null here because `language` is non-null.
                val language = parcel.readString()!!
                // A nonzero value becomes true, matching the 1 or 0 written for `isFullData`.
                val isFullData = parcel.readInt() != 0

                return Channel(
                        roomId,
                        id,
                        title,
                        series,
                        latestMedia,
                        community,
                        coverAsset,
                        iconAsset,
                        publishedMediaCount,
                        language,
                        isFullData
                )
            }

            /**
             * Supplies a typed array of nulls when the framework needs an array of Channel.
             */
            override fun newArray(size: Int): Array<Channel?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Entity
    data class MediaContent(@PrimaryKey var position: Int,
                            var type: String,
                            var title: String,
                            @Ignore var mediaCurrentPosition: Long,
                            var coverAsset: ImageAsset?,
                            var contentAsset: MediaAsset,
                            var description: String?,
                            var descriptionCollapsed: Boolean = false,
                            var descriptionCollapsable: Boolean? = null) : Parcelable,
            Comparable<MediaContent> {

        /**
         * Gives every field an empty or zero value, leaving `descriptionCollapsable` null so that
         * it counts as not yet set.
         */
        constructor() : this(
                position = 0,
                type = "",
                title = "",
                mediaCurrentPosition = 0,
                coverAsset = ImageAsset(),
                contentAsset = MediaAsset(),
                description = "",
                descriptionCollapsed = false,
                descriptionCollapsable = null
        )

        // Parcelable Implementation
        override fun describeContents(): Int {
            return 0
        }

        /**
         * type and title are written as strings here, and the reader asserts they are non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeLong(mediaCurrentPosition)
            if (coverAsset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coverAsset?.writeToParcel(parcel, flags)
            }
            // `contentAsset` is non-null, so it is written with no marker, and the reader always
            // calls the creator at this point.
            contentAsset.writeToParcel(parcel, flags)
            parcel.writeString(description)
            parcel.writeInt(if (descriptionCollapsed) 1 else 0)
            // This three-state flag uses up to two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (descriptionCollapsable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (descriptionCollapsable!!) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<MediaContent> {
            /**
             * Kotlin evaluates named arguments in the order they appear at the call site, so
             * listing them in write order keeps the reads aligned with the parcel.
             */
            override fun createFromParcel(parcel: Parcel): MediaContent {

                return MediaContent(
                        position = parcel.readInt(),
                        type = parcel.readString()!!,
                        title = parcel.readString()!!,
                        mediaCurrentPosition = parcel.readLong(),
                        coverAsset = if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(
                                parcel
                        ),
                        contentAsset = parcelableCreator<MediaAsset>().createFromParcel(parcel),
                        description = parcel.readString(),
                        descriptionCollapsed = parcel.readInt() != 0,
                        descriptionCollapsable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            /**
             * Supplies a typed array of nulls when the framework needs an array of MediaContent.
             */
            override fun newArray(size: Int): Array<MediaContent?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Orders items by ascending position. For example, positions 3 and 5 give -2, so the item
         * at position 3 sorts first, and equal positions give 0.
         */
        override fun compareTo(other: MediaContent): Int {
            return this.position - other.position
        }
    }
}
