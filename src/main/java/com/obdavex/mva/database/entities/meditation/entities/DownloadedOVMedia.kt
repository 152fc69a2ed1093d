/*
 * Stores a downloaded media item as a Room entity row and lets it pass between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order to rebuild the object through the primary constructor.
 * Nullable object fields, the tag list and questId are each preceded by an int marker, 0 for null
 * and 1 for present, which the reader checks before reading the value. Adding, removing or
 * reordering a field needs the same change in both methods, or every later value is read from the
 * wrong position.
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

/**
 * Only id, isFavourite and publishedAt have no default, so every call to the primary constructor
 * must supply them; publishedAt is a non-null String, which the parcel reader enforces when
 * rebuilding.
 */
@Entity
data class DownloadedOVMedia(
  @PrimaryKey
  var id: Long,
  var globalId: String? = "",
  var isFavourite: Boolean,
  var totalDuration: Float = 0.toFloat(),
  var title: String? = "",
  var description: String? = "",
  var type: String? = "",
  var featured: Boolean = false,
  var seriesId: Long = 0,
  var channelId: Long = 0,
  var publishedAt: String,
  var mediaAsset: MediaAsset? = MediaAsset(),
  var coverAsset: ImageAsset? = ImageAsset(),
  var tags: java.util.ArrayList<MediaTag>? = java.util.ArrayList(),
  var isDownloaded: Boolean = false,
  var author: Author? = Author(),
  var lastQueryTimeStamp: Long = 0,
  var subtype: String? = "",
  var supportingResource: OVResource? = OVResource(),
  var secondaryTrack: OVMedia? = OVMedia(),
  var free: Boolean = false,
  var secondaryTrackId: Long = 0,
  var primaryDownload: com.obdavex.mva.database.entities.meditation.entities.MVDownload? = null,
  var secondaryDownload: com.obdavex.mva.database.entities.meditation.entities.MVDownload? = null,
  var downloadedViaAudioModuleV2: Boolean = false,
  var insertedAt: Long = 0L,
  var lastVisitedAt: Long = 0L,
  var questId: Long? = 0L,
  var questName: String? = ""
) : Parcelable {

  // Empty instance; the leading fields are given explicitly, the rest use the primary defaults
  constructor() : this(
    0L,
    "",
    false,
    0.0f,
    "",
    "",
    "",
    false,
    0L,
    0L,
    "",
    MediaAsset(),
    ImageAsset(),
    java.util.ArrayList()
  )

  companion object {
    // The Android framework finds a Parcelable's creator through a static field named CREATOR,
    // which @JvmField exposes directly instead of behind a getter.
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia> =
      Creator()
  }

  /**
   * Each read here mirrors one write in writeToParcel, and the two must stay in the same order.
   */
  class Creator : android.os.Parcelable.Creator<com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia> {
    override fun createFromParcel(source: android.os.Parcel): com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia {
      val id = source.readLong()
      val globalId = source.readString()
      // Booleans travel as ints, and any nonzero value reads as true, although the writer only
      // ever writes 1 or 0.
      val isFavourite = source.readInt() != 0
      val totalDuration = source.readFloat()
      val title = source.readString()
      val description = source.readString()
      val type = source.readString()
      val featured = source.readInt() != 0
      val seriesId = source.readLong()
      val channelId = source.readLong()
      // The !! throws a NullPointerException if the parcel holds a null string at this position.
      val publishedAt = source.readString()!!
      // A marker of 0 means the writer saw null. MediaAsset is rebuilt through the parcelize
      // parcelableCreator lookup, while the other nested types use their own CREATOR fields.
      val mediaAsset = if (source.readInt() ==
          0
        ) null
      else parcelableCreator<com.obdavex.mva.database.entities.assets.video.MediaAsset>().createFromParcel(
        source
      )
      val coverAsset = if (source.readInt() == 0) null else com.obdavex.mva.database.entities.assets.ImageAsset.CREATOR.createFromParcel(
        source
      )
      // The list is laid out as marker, size, then each tag. For example, two tags arrive as 1, 2,
      // tag, tag. A null list is a single 0, and an empty list is 1, 0, which gives an empty
      // ArrayList rather than null.
      val tags = if (source.readInt() ==
          0
        ) null
      else {
        // The size from the parcel only sets the initial capacity; the loop then reads exactly
        // that many tags.
        val size = source.readInt()
        val list = java.util.ArrayList<com.obdavex.mva.database.entities.meditation.entities.MediaTag>(size)
        for (i in 0 until size) {
          list.add(com.obdavex.mva.database.entities.meditation.entities.MediaTag.CREATOR.createFromParcel(source))
        }
        list
      }
      val isDownloaded = source.readInt() != 0
      val author = if (
        source.readInt() == 0
      ) null else com.obdavex.mva.database.entities.author.Author.CREATOR.createFromParcel(
        source
      )
      val lastQueryTimeStamp = source.readLong()
      val subtype = source.readString()
      val supportingResource = if (source.readInt() ==
          0
        ) null
      else com.obdavex.mva.database.entities.meditation.entities.OVResource.CREATOR.createFromParcel(
        source
      )
      val secondaryTrack = if (source.readInt() ==
          0
        ) null
      else com.obdavex.mva.database.entities.meditation.entities.OVMedia.CREATOR.createFromParcel(
        source
      )
      val free = source.readInt() != 0
      val secondaryTrackId = source.readLong()
      val primaryDownload = if (source.readInt() ==
          0
        ) null
      else com.obdavex.mva.database.entities.meditation.entities.MVDownload.CREATOR.createFromParcel(
        source
      )
      val secondaryDownload = if (source.readInt() ==
          0
        ) null
      else com.obdavex.mva.database.entities.meditation.entities.MVDownload.CREATOR.createFromParcel(
        source
      )
      val downloadedViaAudioModuleV2 = source.readInt() != 0
      val insertedAt = source.readLong()
      val lastVisitedAt = source.readLong()
      // A 0 marker restores null here rather than the 0L default, so null and zero stay distinct
      // across the parcel.
      val questId = if (source.readInt() == 0) null else source.readLong()
      val questName = source.readString()
      // All 29 values are passed by position in primary-constructor order. Nested values that were
      // null in the parcel stay null instead of falling back to the default empty objects.
      return DownloadedOVMedia(
        id,
        globalId,
        isFavourite,
        totalDuration,
        title,
        description,
        type,
        featured,
        seriesId,
        channelId,
        publishedAt,
        mediaAsset,
        coverAsset,
        tags,
        isDownloaded,
        author,
        lastQueryTimeStamp,
        subtype,
        supportingResource,
        secondaryTrack,
        free,
        secondaryTrackId,
        primaryDownload,
        secondaryDownload,
        downloadedViaAudioModuleV2,
        insertedAt,
        lastVisitedAt,
        questId,
        questName
      )
    }

    /**
     * The framework fills the null slots itself as it reads each element.
     */
    override fun newArray(size: Int): Array<com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia?> =
      arrayOfNulls(size)
  }

  /**
   * Returning 0 declares that this object's parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0
  /**
   * Inside with(dest), the bare write calls go to dest, and this refers to dest when nested
   * objects write themselves; flags are passed on unchanged to those nested writes.
   */
  override fun writeToParcel(
    dest: android.os.Parcel,
    flags: Int
  ) = with(dest) {
    writeLong(id)
    writeString(globalId)
    writeInt((if (isFavourite) 1 else 0))
    writeFloat(totalDuration)
    writeString(title)
    writeString(description)
    writeString(type)
    writeInt((if (featured) 1 else 0))
    writeLong(seriesId)
    writeLong(channelId)
    writeString(publishedAt)
    // Copying the var property into a local lets the null check smart-cast it; a mutable property
    // could not be smart-cast.
    val mediaAssetNotNull = mediaAsset
    if (mediaAssetNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      mediaAssetNotNull.writeToParcel(this, flags)
    }
    val coverAssetNotNull = coverAsset
    if (coverAssetNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      coverAssetNotNull.writeToParcel(this, flags)
    }
    val tagsNotNull = tags
    if (tagsNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The size sits between the marker and the elements, which is where the reader expects it.
      writeInt(tagsNotNull.size)
      for (tag in tagsNotNull) {
        tag.writeToParcel(this, flags)
      }
    }
    writeInt((if (isDownloaded) 1 else 0))
    val authorNotNull = author
    if (authorNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      authorNotNull.writeToParcel(this, flags)
    }
    writeLong(lastQueryTimeStamp)
    writeString(subtype)
    val supportingResourceNotNull = supportingResource
    if (supportingResourceNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      supportingResourceNotNull.writeToParcel(this, flags)
    }
    val secondaryTrackNotNull = secondaryTrack
    if (secondaryTrackNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      secondaryTrackNotNull.writeToParcel(this, flags)
    }
    writeInt((if (free) 1 else 0))
    writeLong(secondaryTrackId)
    val primaryDownloadNotNull = primaryDownload
    if (primaryDownloadNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      primaryDownloadNotNull.writeToParcel(this, flags)
    }
    val secondaryDownloadNotNull = secondaryDownload
    if (secondaryDownloadNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      secondaryDownloadNotNull.writeToParcel(this, flags)
    }
    writeInt((if (downloadedViaAudioModuleV2) 1 else 0))
    writeLong(insertedAt)
    writeLong(lastVisitedAt)
    val questIdNotNull = questId
    if (questIdNotNull == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The id follows its marker as a long, matching the reader's readLong after a nonzero
      // marker.
      writeLong(questIdNotNull)
    }
    writeString(questName)
    // The with block must end in Unit to match the return type of writeToParcel.
    Unit
  }
}
