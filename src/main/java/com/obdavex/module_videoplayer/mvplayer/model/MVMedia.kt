/*
 * Carries the state of one media item for the player: ids and URLs, name and description,
 * thumbnail, playback position, duration, markers, autoplay, window index and subtitle state.
 * Every field has a default, so callers can build it with named arguments. The Parcel constructor
 * reads in the order writeToParcel writes, with the markers as a count followed by each item, and
 * the subtitle state last, written and read by SubtitleState itself.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable

public data class MVMedia(
  // Movie ID
  var id: String = "",

  // URL of media
  var url: String = "",

  // URL of Cast
  var castUrl: String = "",

  // Movie Name
  var mediaName: String = "",

  // Movie Description
  public val mediaDescription: String = "",
  var thumbnailUrl: String = "",

  var playbackPosition: Long = 0L,
  var duration: Long = 0L,

  // List of markers
  var markerList: List<Parcelable> = listOf(),
  var isAutoPlay: Boolean = false,
  var windowIndex: Int = 0,
  var subTitleState: SubtitleState = SubtitleState()
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readLong(),
    parcel.readLong(),
    List(parcel.readInt()) {
      // Each marker is read with MVMedia's class loader, and requireNotNull throws
      // IllegalArgumentException if an item comes back null, so the list never holds nulls.
      requireNotNull(
        parcel.readParcelable<Parcelable>(
          MVMedia::class.java
            .classLoader
        )
      )
    },
    parcel.readInt() != 0,
    parcel.readInt(),
    SubtitleState.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(url)
    parcel.writeString(castUrl)
    parcel.writeString(mediaName)
    parcel.writeString(mediaDescription)
    parcel.writeString(thumbnailUrl)
    parcel.writeLong(playbackPosition)
    parcel.writeLong(duration)
    // The size goes first so the reader knows how many items follow, and for an empty list only 0
    // is written.
    parcel.writeInt(markerList.size)
    markerList.forEach {
      parcel.writeParcelable(it, flags)
    }
    parcel.writeInt(if (isAutoPlay) 1 else 0)
    parcel.writeInt(windowIndex)
    // Written inline through SubtitleState's own method and read back through
    // SubtitleState.createFromParcel, with no type header between them.
    subTitleState.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<MVMedia> {
    override fun createFromParcel(parcel: Parcel): MVMedia {
      return MVMedia(parcel)
    }

    override fun newArray(size: Int): Array<MVMedia?> {
      return arrayOfNulls(size)
    }
  }
}
