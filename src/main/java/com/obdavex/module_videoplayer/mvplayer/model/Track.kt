/*
 * Models a playlist track: title, type, ids, video and thumbnail URIs, duration, embed code, and
 * optional marker and caption lists, passed as a Parcelable. The Parcel constructor mirrors
 * writeToParcel field for field. Each list is preceded by a presence flag, so null and empty lists
 * stay distinct across the parcel. Markers and captions are written and read inline through the
 * parcel methods of VideoMarker and Caption, not as typed parcelables.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model represent Movie
 *
 * [title] Title of Track
 * [videoUri] Uri of track
 * [duration] Duration of track in long
 * [thumbnailUri] Thumbnail image of track
 */
public data class Track(
  /** Title of track */
  var title: String?,

  var type: String?,

  val playlistId: Long,

  var trackId: Long,

  var videoUri: String?,

  var duration: Long,

  var thumbnailUri: String?,

  val embedCode: String?,


  val markers: ArrayList<VideoMarker>?,

  var captionList: ArrayList<Caption>?
) : Parcelable {

  /**
   * The no-arg form uses empty strings and zero ids, an empty marker list and a null caption list.
   */
  constructor() : this(
    "",
    "",
    0L,
    0L,
    "",
    0L,
    "",
    "",
    arrayListOf(),
    null
  )

  /**
   * Strings are read as nullable, so nulls survive the trip instead of turning into "" as in the
   * other models.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) {
      // After the presence flag comes the count, and repeat reads that many markers, so a count of
      // 0 gives an empty list, not null.
      ArrayList<VideoMarker>().apply {
        repeat(parcel.readInt()) { add(VideoMarker.createFromParcel(parcel)) }
      }
    } else {
      null
    },
    if (parcel.readInt() != 0) {
      ArrayList<Caption>().apply {
        repeat(parcel.readInt()) { add(Caption.createFromParcel(parcel)) }
      }
    } else {
      null
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(type)
    parcel.writeLong(playlistId)
    parcel.writeLong(trackId)
    parcel.writeString(videoUri)
    parcel.writeLong(duration)
    parcel.writeString(thumbnailUri)
    parcel.writeString(embedCode)
    // A non-null list is written as a 1 flag, its size and then its items
    if (markers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(markers.size)
      markers.forEach {
        it.writeToParcel(parcel, flags)
      }
    }

    // Copied to a local because captionList is a var, which lets the null check smart-cast and
    // makes both writes use the same list.
    val captionList = this.captionList
    if (captionList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(captionList.size)
      captionList.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<Track> {
    override fun createFromParcel(parcel: Parcel): Track {
      return Track(parcel)
    }

    override fun newArray(size: Int): Array<Track?> {
      return arrayOfNulls(size)
    }
  }
}
