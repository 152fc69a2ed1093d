/*
 * Carries one page of a progress listing, with its lock, group and completion flags and a cover
 * image, and flattens it into a Parcel. Both directions walk the same eleven fields in the same
 * order.
 */
package com.obdavex.mva.database.entities.progress

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset

/**
 * By default a new page is locked, its group is locked and it is not completed.
 */
data class ProgressPage(
  var id: Int = 0,
  var name: String = "",
  var position: Int = 0,
  var duration: Float = 0f,
  var type: String = "",
  var coverAsset: ImageAsset = ImageAsset(),
  var locked: Boolean = true,
  var groupName: String = "",
  var groupLocked: Boolean = true,
  var completed: Boolean = false,
  var description: String = ""
) : Parcelable {

  /**
   * ImageAsset.CREATOR reads the asset's fields between type and locked, so it must consume
   * exactly what coverAsset.writeToParcel wrote.
   */
  constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readInt(),
      parcel.readFloat(), parcel.readString()!!, ImageAsset.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0,
      parcel.readInt() != 0, parcel.readString()!!)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(name)
    dest.writeInt(position)
    dest.writeFloat(duration)
    dest.writeString(type)
    // The asset is written inline without a class name, which is why reading calls
    // ImageAsset.CREATOR directly.
    coverAsset.writeToParcel(dest, flags)
    // Booleans travel as ints. For example, locked = true writes 1, and 1 != 0 reads back as true.
    dest.writeInt(if (locked) 1 else 0)
    dest.writeString(groupName)
    dest.writeInt(if (groupLocked) 1 else 0)
    dest.writeInt(if (completed) 1 else 0)
    dest.writeString(description)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ProgressPage> {
    override fun createFromParcel(parcel: Parcel): ProgressPage = ProgressPage(parcel)

    override fun newArray(size: Int): Array<ProgressPage?> = arrayOfNulls(size)
  }
}
