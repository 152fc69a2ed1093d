/*
 * Stores one media resource as a Room entity and passes it between components through a
 * hand-written Parcel layout. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order. Six scalar fields come first. Each nullable object follows behind an int flag, and
 * the tag list also carries its count.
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
data class OVResource(
  @PrimaryKey
  var id: Long,
  var globalId: String? = "",
  var totalDuration: Float = 0.0f,
  var title: String? = "",
  var description: String? = "",
  var subtype: String? = "",
  var mediaAsset: MediaAsset? = MediaAsset(),
  var coverAsset: ImageAsset? = ImageAsset(),
  var tags: ArrayList<MediaTag>? = arrayListOf(),
  var author: Author? = Author(),
) : Parcelable {

  /**
   * Gives an entity with id 0 and every other field at its default, for callers that need an empty
   * instance.
   */
  constructor() : this(0)

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.run {
      writeLong(id)
      writeString(globalId)
      writeFloat(totalDuration)
      writeString(title)
      writeString(description)
      writeString(subtype)
      // 0 marks null and 1 marks an object that follows, so the reader checks this flag before
      // calling the nested creator.
      if (mediaAsset == null) {
        writeInt(0)
      } else {
        writeInt(1)
        mediaAsset!!.writeToParcel(this, flags)
      }
      if (coverAsset == null) {
        writeInt(0)
      } else {
        writeInt(1)
        coverAsset!!.writeToParcel(this, flags)
      }
      if (tags == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The count tells the reader how many MediaTag objects to read. Two tags write 1, 2, tag,
        // tag, while an empty list writes 1, 0 and comes back empty rather than null.
        writeInt(tags!!.size)
        tags!!.forEach { it.writeToParcel(this, flags) }
      }
      if (author == null) {
        writeInt(0)
      } else {
        writeInt(1)
        author!!.writeToParcel(this, flags)
      }
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<OVResource> {

      // Named arguments are evaluated in the order written here, which keeps each read lined up
      // with the write order above.
      override fun createFromParcel(parcel: Parcel) = OVResource(
        id = parcel.readLong(),
        globalId = parcel.readString(),
        totalDuration = parcel.readFloat(),
        title = parcel.readString(),
        description = parcel.readString(),
        subtype = parcel.readString(),
        mediaAsset = if (parcel.readInt() == 0) null else parcelableCreator<MediaAsset>().createFromParcel(parcel),
        coverAsset = if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        tags = if (parcel.readInt() == 0) null else ArrayList<MediaTag>().apply {
          parcel.readInt().also { count ->
            repeat(count) {
              add(MediaTag.CREATOR.createFromParcel(parcel))
            }
          }
        },
        author = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int) = arrayOfNulls<OVResource>(size)
    }
  }
}
