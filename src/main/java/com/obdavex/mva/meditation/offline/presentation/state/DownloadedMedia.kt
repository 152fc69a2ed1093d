/*
 * Holds one downloaded item's data and makes it Parcelable by hand. The parcel constructor reads
 * values in exactly the order writeToParcel writes them, so the two must change together; one
 * missing or extra value shifts every later read. Nullable Booleans and Longs and the tags list
 * are written with a 0/1 presence flag first. Lists carry a count before their elements, the tab
 * type travels as its name string, and nested objects go through writeParcelable. CREATOR is the
 * static entry point Android calls to rebuild an instance from a Parcel.
 */
package com.obdavex.mva.meditation.offline.presentation.state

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
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType

data class DownloadedMedia(
  val id: Long,
  val globalId: String?,
  val isFavourite: Boolean,
  val type: String?,
  val downloadType: DownloadTabType,
  val featured: Boolean,
  val seriesId: Long = 0,
  val channelId: Long = 0,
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
  val description: String? = "",
  val totalDuration: Float,
  val publishedAt: String,
  val size: Long?,
  val lessons: List<Parcelable> = listOf(),
  val coverAsset: ImageAsset?,
  val tags: ArrayList<Parcelable>? = arrayListOf(),
  val secondaryTrackId: Long = 0,
  val primaryDownload: MVDownload? = null,
  val secondaryDownload: MVDownload? = null,
  val downloadedViaAudioModuleV2: Boolean = false,
  val secondaryTrack: OVMedia? = OVMedia(),
  val mediaAsset: MediaAsset? = MediaAsset(),
  val supportingResource: OVResource? = OVResource(),
  val subtype: String? = "",
  val isDownloaded: Boolean,
  val insertedAt: Long,
  val lastVisitedAt: Long,
  val lastQueryTimeStamp: Long = 0,
  val questId: Long? = 0,
  val questName: String? = ""
) : Parcelable {
  /**
   * Each argument consumes the next value positionally, so default values never apply here: every
   * field is read back, including those left at their defaults when the object was written.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString(),
    parcel.readInt() == 1,
    parcel.readString(),
    DownloadTabType.valueOf(parcel.readString().orEmpty()),
    parcel.readInt() == 1,
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readInt().let { if (it == 0) null else parcel.readInt() == 1 },
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(QuestSettings::class.java.classLoader),
    parcel.readString(),
    parcel.readParcelable(Release::class.java.classLoader),
    parcel.readParcelable(Community::class.java.classLoader),
    parcel.readInt().let { if (it == 0) null else parcel.readInt() == 1 },
    parcel.readParcelable(Author::class.java.classLoader),
    parcel.readString(),
    parcel.readFloat(),
    parcel.readString().orEmpty(),
    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    ArrayList<Parcelable>().apply {
      // The count comes first, then that many elements; each is loaded with this class's class
      // loader, and a null element throws through the !!.
      val count = parcel.readInt()
      for (i in 0 until count) {
        add(
          parcel.readParcelable<Parcelable>(DownloadedMedia::class.java.classLoader)!!
        )
      }
    },
    parcel.readParcelable(ImageAsset::class.java.classLoader),
    if (parcel.readInt() == 0) null else ArrayList<Parcelable>().apply {
      // Reached only when the presence flag read just before was 1. An empty tags list therefore
      // comes back as an empty list, not as null.
      val count = parcel.readInt()
      for (i in 0 until count) {
        add(
          parcel.readParcelable<Parcelable>(DownloadedMedia::class.java.classLoader)!!
        )
      }
    },
    parcel.readLong(),
    parcel.readParcelable(MVDownload::class.java.classLoader),
    parcel.readParcelable(MVDownload::class.java.classLoader),
    parcel.readInt() == 1,
    parcel.readParcelable(OVMedia::class.java.classLoader),
    parcel.readParcelable(MediaAsset::class.java.classLoader),
    parcel.readParcelable(OVResource::class.java.classLoader),
    parcel.readString(),
    parcel.readInt() == 1,
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    parcel.readString()
  )

  /**
   * The write order here is the format the parcel constructor depends on; reorder both or neither.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(globalId)
    parcel.writeInt(if (isFavourite) 1 else 0)
    parcel.writeString(type)
    // Written as the enum name; the reader's valueOf throws IllegalArgumentException on any name
    // that is not a DownloadTabType constant, including the empty string produced from a null
    // read.
    parcel.writeString(downloadType.name)
    parcel.writeInt(if (featured) 1 else 0)
    parcel.writeLong(seriesId)
    parcel.writeLong(channelId)
    parcel.writeString(title)
    // Three states need two ints: null writes 0 alone, true writes 1 then 1, and false writes 1
    // then 0. The reader reads the second int only when the first is not 0.
    owned.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (it) 1 else 0)
      }
    }
    parcel.writeString(questEnrolledAt)
    parcel.writeString(questLanguage)
    parcel.writeString(questType)
    parcel.writeParcelable(questSettings, flags)
    parcel.writeString(coverUrl)
    parcel.writeParcelable(currentRelease, flags)
    parcel.writeParcelable(community, flags)
    // Same flag-then-value layout as owned, so null, true and false all survive the round trip.
    membershipQuest.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (it) 1 else 0)
      }
    }
    parcel.writeParcelable(author, flags)
    parcel.writeString(description)
    parcel.writeFloat(totalDuration)
    parcel.writeString(publishedAt)
    // A size of 42 writes 1 then 42 as a long; null writes only 0, and the reader then skips the
    // readLong.
    size.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(it)
      }
    }
    // No presence flag because lessons is non-null; an empty list writes just a 0 count.
    parcel.writeInt(lessons.size)
    lessons.forEach { lesson ->
      parcel.writeParcelable(lesson, flags)
    }
    parcel.writeParcelable(coverAsset, flags)
    // The flag keeps null and empty apart: null writes 0, an empty list writes 1 then 0.
    tags.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        it.forEach { tag ->
          parcel.writeParcelable(tag, flags)
        }
      }
    }
    parcel.writeLong(secondaryTrackId)
    parcel.writeParcelable(primaryDownload, flags)
    parcel.writeParcelable(secondaryDownload, flags)
    // Booleans go out as 1 or 0; the reader treats only 1 as true.
    parcel.writeInt(if (downloadedViaAudioModuleV2) 1 else 0)
    parcel.writeParcelable(secondaryTrack, flags)
    parcel.writeParcelable(mediaAsset, flags)
    parcel.writeParcelable(supportingResource, flags)
    parcel.writeString(subtype)
    parcel.writeInt(if (isDownloaded) 1 else 0)
    parcel.writeLong(insertedAt)
    parcel.writeLong(lastVisitedAt)
    parcel.writeLong(lastQueryTimeStamp)
    // Uses the same flag-then-long layout as size; null writes 0 alone, so null and 0 stay
    // distinct after a round trip.
    questId.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(it)
      }
    }
    parcel.writeString(questName)
  }

  /**
   * Returning 0 marks the parcel as holding no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DownloadedMedia> = object : Parcelable.Creator<DownloadedMedia> {
      override fun createFromParcel(parcel: Parcel): DownloadedMedia = DownloadedMedia(parcel)

      override fun newArray(size: Int): Array<DownloadedMedia?> = arrayOfNulls(size)
    }
  }
}
