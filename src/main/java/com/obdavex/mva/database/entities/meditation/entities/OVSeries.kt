/*
 * Stores a series of OVMedia as a Room entity, with Gson filling secondaryCover from the subtitle
 * key. mediaList gives a view of media in which quests drop sound items and the rest is sorted by
 * publishedAt, leaving media itself unchanged. The Parcel layout mirrors writeToParcel field by
 * field and ends with isSelected.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.extensions.isQuest
import com.obdavex.mva.database.entities.meditation.extensions.isSound

@Entity
data class OVSeries(
  @PrimaryKey
  var id: Long,
  var channelId: Long,
  var title: String?,
  @SerializedName("subtitle")
  var secondaryCover: String?,
  var description: String?,
  var featured: Boolean,
  var publishedAt: String?,
  var media: List<OVMedia>?,
  var coverAsset: ImageAsset?,

  var isSelected: Boolean = false
) : Parcelable {

  /**
   * A new list is built on every read. publishedAt is compared as a string, and a null publishedAt
   * sorts before any value.
   */
  val mediaList: List<OVMedia>?
    get() {
      // Quests leave out their sound tracks
      val mediaList = if (isQuest()) media?.filter { !it.isSound() } else media
      return mediaList?.sortedBy { it.publishedAt }
    }

  constructor() : this(0, "")

  /**
   * Fills channelId with 0, the text fields with empty strings, featured with false and media with
   * an empty list.
   */
  constructor(
    id: Long,
    title: String?
  ) : this(id, 0, title, "", "", false, "", arrayListOf(), ImageAsset())

  /**
   * coverUrl is stored in secondaryCover, with no channel, featured false and an empty
   * publishedAt.
   */
  constructor(
    id: Long,
    title: String?,
    coverUrl: String,
    resourceList: List<OVMedia>,
    description: String?
  ) : this(id, 0, title, coverUrl, description, false, "", resourceList, ImageAsset())

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeLong(id)
      writeLong(channelId)
      writeString(title)
      writeString(secondaryCover)
      writeString(description)
      // The reader turns any nonzero int back into true.
      writeInt(if (featured) 1 else 0)
      writeString(publishedAt)
      if (media == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count follows the presence flag so the reader knows how many OVMedia to read. An
        // empty list comes back empty, and a null list comes back null.
        writeInt(media!!.size)
        media!!.forEach { it.writeToParcel(this, flags) }
      }
      if (coverAsset == null) {
        writeInt(0)
      } else {
        writeInt(1)
        coverAsset!!.writeToParcel(this, flags)
      }
      writeInt(if (isSelected) 1 else 0)
    }
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
   * needs.
   */
  companion object CREATOR : Parcelable.Creator<OVSeries> {

    /**
     * Inside run, each readX call reads from parcel in argument order, which matches
     * writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): OVSeries = parcel.run {
      OVSeries(
        id = readLong(),
        channelId = readLong(),
        title = readString(),
        secondaryCover = readString(),
        description = readString(),
        featured = readInt() != 0,
        publishedAt = readString(),
        media = if (readInt() == 0) null
        else ArrayList<OVMedia>().apply {
          readInt().also { count ->
            for (x in 0 until count)
              add(OVMedia.CREATOR.createFromParcel(parcel))
          }
        },
        coverAsset = if (readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        isSelected = readInt() != 0
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<OVSeries>(size)
  }
}
