/*
 * Lesson describes a downloadable lesson with its sections, and it is passed between Android
 * components as a Parcelable. writeToParcel flattens every field into a Parcel, and
 * Creator.createFromParcel reads the fields back in exactly the same order. Any field added or
 * moved must change both methods the same way, or every later read will be misaligned.
 */
package com.obdavex.mva.database.entities.download

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.section.Section

data class Lesson(
  val id: Int,
  val name: String,
  val groupName: String,
  val coverAsset: ImageAsset? = null,
  val duration: Float = 0f,
  val size: Long = 0L,
  val downloadableSectionCount: Int = 0,
  val sections: List<Section>,
  val sectionIds: List<Int>,
  val isPreview: Boolean? = null,
  val pagePosition : Int? = null,
  val pageType : String? = null,
  val isNewPlayer : Boolean? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Lesson> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = with(receiver = dest) {
    writeInt(id)
    writeString(name)
    writeString(groupName)
    // The cover asset uses the same 0/1 presence flag as the nullable fields below, and it is
    // followed by the asset's own encoding only when present.
    if (coverAsset == null) {
      writeInt(0)
    } else {
      writeInt(1)
      coverAsset.writeToParcel(dest, flags)
    }
    writeFloat(duration)
    writeLong(size)
    writeInt(downloadableSectionCount)
    // Lists are written as their size followed by each element
    writeInt(sections.size)
    for (section in sections) {
      section.writeToParcel(dest, flags)
    }
    writeInt(sectionIds.size)
    for (sectionId in sectionIds) {
      writeInt(sectionId)
    }
    // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
    if (isPreview == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The Boolean is stored as an Int (1 or 0), and createFromParcel turns it back with != 0.
      val flag: Int = if (isPreview) 1 else 0
      this.writeInt(flag)
    }
    if (pagePosition == null) {
      writeInt(0)
    } else {
      writeInt(1)
      this.writeInt(pagePosition)
    }
    // writeString accepts null itself, so pageType needs no presence flag, unlike the other
    // nullable fields.
    writeString(pageType)
    if (isNewPlayer == null) {
      writeInt(0)
    } else {
      writeInt(1)
      this.writeInt(if (isNewPlayer) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<Lesson> {
    override fun createFromParcel(parcel: Parcel): Lesson {
      val id = parcel.readInt()
      // name and groupName are always written non-null, so a parcel produced by writeToParcel
      // satisfies these assertions.
      val name = parcel.readString()!!
      val groupName = parcel.readString()!!
      val coverAsset = if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)
      val duration = parcel.readFloat()
      val size = parcel.readLong()
      val downloadableSectionCount = parcel.readInt()
      val sectionCount = parcel.readInt()
      val sections = ArrayList<Section>(sectionCount)
      for (i in 0 until sectionCount) {
        sections.add(Section.CREATOR.createFromParcel(parcel))
      }
      val sectionIdCount = parcel.readInt()
      val sectionIds = ArrayList<Int>(sectionIdCount)
      for (i in 0 until sectionIdCount) {
        sectionIds.add(parcel.readInt())
      }
      // The value Int is read only when the flag is non-zero: the stream 1, 0 yields false, while
      // a single 0 yields null.
      val isPreview = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val pagePosition = if (parcel.readInt() == 0) null else parcel.readInt()
      val pageType = parcel.readString()
      val isNewPlayer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      return Lesson(
        id,
        name,
        groupName,
        coverAsset,
        duration,
        size,
        downloadableSectionCount,
        sections,
        sectionIds,
        isPreview,
        pagePosition,
        pageType,
        isNewPlayer
      )
    }

    override fun newArray(size: Int): Array<Lesson?> {
      return arrayOfNulls(size)
    }
  }
}
