/*
 * Holds a downloaded media item's display, quest, download and timestamp data so it can be passed
 * between Android components in a Parcel. writeToParcel writes every field in constructor order.
 * It adds presence markers for nullable primitives and counts before lists. CREATOR supplies the
 * reader, which has to consume the values in exactly the same sequence.
 */
package com.obdavex.mva.meditation.meditation.presentation.state

import parcelcreator.DownloadedMediaCreator
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.meditation.meditation.presentation.model.DownloadTabType

data class DownloadedMedia(
  val id: Long,
  val globalId: String?,
  val isFavourite: Boolean,
  val type: String?,
  val downloadType: DownloadTabType,
  val featured: Boolean,
  val seriesId: Long,
  val channelId: Long,
  val title: String?,
  val owned: Boolean?,
  val questEnrolledAt: String?,
  val questLanguage: String? = "",
  val questType: String? = "",
  val questSettings: QuestSettings? = null,
  val coverUrl: String? = "",
  val currentRelease: Release? = null,
  val community: Community? = null,
  val membershipQuest: Boolean? = false,
  val author: Author?,
  val description: String?,
  val totalDuration: Float,
  val publishedAt: String,
  val size: Long?,
  val lessons: List<Parcelable?> = listOf(),
  val coverAsset: ImageAsset?,
  val tags: ArrayList<Parcelable?>? = arrayListOf(),
  val secondaryTrackId: Long = 0,
  val primaryDownload: MVDownload? = null,
  val secondaryDownload: MVDownload? = null,
  val secondaryTrack: OVMedia? = OVMedia(),
  val mediaAsset: MediaAsset? = MediaAsset(),
  val supportingResource: OVResource?,
  val subtype: String? = "",
  val isDownloaded: Boolean,
  val insertedAt: Long,
  val lastVisitedAt: Long,
  val lastQueryTimeStamp: Long,
  val questId: Long? = 0,
  val questName: String? = "",
) : Parcelable {
  /**
   * Returning 0 flags no special contents, such as file descriptors, in the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * A Parcel carries no field names, so adding, removing or reordering a write here must be
   * mirrored in the reader behind CREATOR, or every later value is misread.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeLong(id)
    dest.writeString(globalId)
    // Booleans are written as int 1 or 0.
    dest.writeInt(if (isFavourite) 1 else 0)
    dest.writeString(type)
    // The enum travels by its name string rather than its ordinal.
    dest.writeString(downloadType.name)
    dest.writeInt(if (featured) 1 else 0)
    dest.writeLong(seriesId)
    dest.writeLong(channelId)
    dest.writeString(title)
    // Nullable primitives get a leading marker: null writes only 0, otherwise 1 then the value.
    // For example, owned = false writes 1 then 0.
    if (owned == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (owned) 1 else 0)
    }
    dest.writeString(questEnrolledAt)
    dest.writeString(questLanguage)
    dest.writeString(questType)
    // writeParcelable accepts null itself, so nullable Parcelable fields need no extra marker.
    dest.writeParcelable(questSettings, flags)
    dest.writeString(coverUrl)
    dest.writeParcelable(currentRelease, flags)
    dest.writeParcelable(community, flags)
    if (membershipQuest == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (membershipQuest) 1 else 0)
    }
    dest.writeParcelable(author, flags)
    dest.writeString(description)
    dest.writeFloat(totalDuration)
    dest.writeString(publishedAt)
    if (size == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(size)
    }
    // Lists are written as a count followed by each element, so an empty list writes only 0.
    dest.writeInt(lessons.size)
    for (lesson in lessons) {
      dest.writeParcelable(lesson, flags)
    }
    dest.writeParcelable(coverAsset, flags)
    // Here null writes 0, while an empty list writes 1 then a count of 0, which keeps null and
    // empty distinct for the reader.
    if (tags == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(tags.size)
      for (tag in tags) {
        dest.writeParcelable(tag, flags)
      }
    }
    dest.writeLong(secondaryTrackId)
    dest.writeParcelable(primaryDownload, flags)
    dest.writeParcelable(secondaryDownload, flags)
    dest.writeParcelable(secondaryTrack, flags)
    dest.writeParcelable(mediaAsset, flags)
    dest.writeParcelable(supportingResource, flags)
    dest.writeString(subtype)
    dest.writeInt(if (isDownloaded) 1 else 0)
    dest.writeLong(insertedAt)
    dest.writeLong(lastVisitedAt)
    dest.writeLong(lastQueryTimeStamp)
    // The default questId of 0 is written as marker 1 then 0, not as null.
    if (questId == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(questId)
    }
    dest.writeString(questName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DownloadedMedia> =
      DownloadedMediaCreator(3)
  }
}
