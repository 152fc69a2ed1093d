/*
 * Carries a page's type, position, id, title, duration, lock state and optional cover image
 * between Android components by flattening them into a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and a leading flag decides
 * whether a cover asset follows.
 */
package com.obdavex.mva.database.entities.page

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset

data class AdjacentPage(
  var type: String = "",
  var position: Int = 0,
  var id: Int = 0,
  var title: String = "",
  val duration: Float = 0f,
  var locked: Boolean = true,
  val coverAsset: ImageAsset? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdjacentPage> = Creator()
  }

  class Creator : Parcelable.Creator<AdjacentPage> {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null string in the
     * parcel makes the !! throw.
     */
    override fun createFromParcel(parcel: Parcel) =
      AdjacentPage(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ImageAsset.CREATOR.createFromParcel(parcel) else null
      )

    override fun newArray(size: Int) = arrayOfNulls<AdjacentPage?>(size)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeInt(position)
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeFloat(duration)
    dest.writeInt(if (locked) 1 else 0)
    // A 0 or 1 marker comes before the cover so the reader knows whether an ImageAsset follows.
    if (coverAsset == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      coverAsset.writeToParcel(dest, flags)
    }
  }

  override fun describeContents() = 0
}
