/*
 * Describes one resource in a quest section and parcels it field by field. The type is written
 * with writeParcelable, which records its concrete class. The nested media asset goes last and is
 * written inline, so createFromParcel reads the same sequence and hands the tail of the parcel to
 * QuestResourceMediaAsset.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and title have no default, so a bare resource needs just those two; type falls back to
 * TITLE and mediaAsset to an empty asset.
 */
data class QuestResourceData(
  val id: Int,
  val sectionId: Int = 0,
  val type: QuestResourceDataType = QuestResourceDataType.TITLE,
  val subtype: String = "",
  val title: String,
  val authorName: String = "",
  val averageRating: Float = 0.0F,
  val ratingCount: Long = 0L,
  val coverUrl: String = "",
  val description: String = "",
  val mediaAsset: QuestResourceMediaAsset = QuestResourceMediaAsset()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcelable: Parcel, i: Int) {
    with(parcelable) {
      writeInt(id)
      writeInt(sectionId)
      // writeParcelable records the type's class name and then its marker int, so a reader can
      // rebuild the right singleton.
      writeParcelable(type, i)
      writeString(subtype)
      writeString(title)
      writeString(authorName)
      writeFloat(averageRating)
      writeLong(ratingCount)
      writeString(coverUrl)
      writeString(description)
      // The media asset is written inline, without a class name.
      mediaAsset.writeToParcel(parcelable, i)
    }
  }

  companion object CREATOR : Parcelable.Creator<QuestResourceData> {
    override fun createFromParcel(parcelable: Parcel): QuestResourceData {

      val id = parcelable.readInt()
      val sectionID = parcelable.readInt()
      // The class loader resolves the recorded class name. For VIDEO, it finds VIDEO.CREATOR,
      // which reads the marker and returns the VIDEO object.
      val type = parcelable.readParcelable<QuestResourceDataType>(QuestResourceDataType::class.java.classLoader)
      val subtype = parcelable.readString()
      val title = parcelable.readString()
      val authorName = parcelable.readString()
      val averageRating = parcelable.readFloat()
      val ratingCount = parcelable.readLong()
      val coverUrl = parcelable.readString()
      val description = parcelable.readString()
      // This must stay the last read, because the asset's fields follow description directly with
      // no length or class name.
      val mediaAsset = QuestResourceMediaAsset.createFromParcel(parcelable)

      // Each string was written from a non-null property, so the !! assertions hold on a round
      // trip; a misaligned parcel throws here.
      return QuestResourceData(
        id = id,
        sectionId = sectionID,
        type = type!!,
        subtype = subtype!!,
        title = title!!,
        authorName = authorName!!,
        averageRating = averageRating,
        ratingCount = ratingCount,
        coverUrl = coverUrl!!,
        description = description!!,
        mediaAsset = mediaAsset
      )
    }

    override fun newArray(i: Int): Array<QuestResourceData?> {
      return arrayOfNulls(i)
    }
  }
}
