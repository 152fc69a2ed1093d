/*
 * Describes a playable or downloadable asset together with its markers, renditions and captions,
 * and parcels everything inline. Scalars are written first, then each list as a size followed by
 * that many child records. createFromParcel reads the scalars, then loops once per stored size and
 * calls each child's createFromParcel. Null strings read back as empty strings, unlike in the
 * child classes, which throw on null.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so QuestResourceMediaAsset() is a valid empty asset with no lists.
 */
data class QuestResourceMediaAsset(
  val url: String = "",
  val thumbnailUrl: String = "",
  val name: String = "",
  val id: Int = 0,
  val filesize: Long = 0L,
  val contentType: String = "",
  val duration: Float = 0.0f,
  val markers: List<QuestResourceAssetMarker> = emptyList(),
  val renditions: List<QuestResourceRendition> = emptyList(),
  val captions: List<QuestResourceCaptions> = emptyList()
) : Parcelable {

  override fun describeContents(): Int = 0


  /**
   * QuestResourceData calls this directly with no class name, so only this method and
   * createFromParcel define the layout.
   */
  override fun writeToParcel(parcelable: Parcel, i: Int) {
    with(parcelable) {
      writeString(url)
      writeString(thumbnailUrl)
      writeString(name)
      writeInt(id)
      writeLong(filesize)
      writeString(contentType)
      writeFloat(duration)
      // Each list is written as its size followed by the elements inline.
      writeInt(markers.size)
      for (costume in markers) {
        costume.writeToParcel(parcelable, i)
      }
      writeInt(renditions.size)
      for (rendition in renditions) {
        rendition.writeToParcel(parcelable, i)
      }
      writeInt(captions.size)
      for (costume in captions) {
        costume.writeToParcel(parcelable, i)
      }
    }
  }
  companion object CREATOR : Parcelable.Creator<QuestResourceMediaAsset> {
    override fun createFromParcel(parcelable: Parcel): QuestResourceMediaAsset {

      // The elvis operator turns a null string into "" instead of throwing.
      val url = parcelable.readString() ?: ""
      val thumbnailUrl = parcelable.readString() ?: ""
      val name = parcelable.readString() ?: ""
      val id = parcelable.readInt()
      val filesize = parcelable.readLong()
      val contentType = parcelable.readString() ?: ""
      val duration = parcelable.readFloat()
      val markers = ArrayList<QuestResourceAssetMarker>()
      // Each repeat count comes from the size written before that list. For example, with two
      // markers, no renditions and one caption, the writer emits 2, two marker records, 0, 1, one
      // caption record, and the loops here run 2, 0 and 1 times.
      repeat(parcelable.readInt()) { markers.add(QuestResourceAssetMarker.createFromParcel(parcelable)) }
      val renditions = ArrayList<QuestResourceRendition>()
      repeat(parcelable.readInt()) { renditions.add(QuestResourceRendition.createFromParcel(parcelable)) }
      val captions = ArrayList<QuestResourceCaptions>()
      repeat(parcelable.readInt()) { captions.add(QuestResourceCaptions.createFromParcel(parcelable)) }

      // Arguments are positional, so they must keep the constructor's parameter order.
      return QuestResourceMediaAsset(
        url,
        thumbnailUrl,
        name,
        id,
        filesize,
        contentType,
        duration,
        markers,
        renditions,
        captions
      )
    }

    override fun newArray(i: Int): Array<QuestResourceMediaAsset?> = arrayOfNulls(i)
  }
}
