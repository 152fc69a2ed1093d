/*
 * Mirrors NextPage field for field, carrying a page's type, position, name, id and locked flag
 * through an Android Parcel in a fixed order.
 */
package com.obdavex.mva.database.entities.page

import android.os.Parcel
import android.os.Parcelable

data class PreviousPage(
    var type: String,
    var position: Int = 0,
    var name: String,
    var id: Int = 0,
    var locked: Boolean
): Parcelable {
  /**
   * The empty form gives blank strings, zeros and a locked page.
   */
  constructor() : this("", 0, "", 0, true)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeInt(position)
    dest.writeString(name)
    dest.writeInt(id)
    // The boolean goes out as 1 or 0 and comes back true for any nonzero int.
    dest.writeInt(if (locked) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<PreviousPage> {
      override fun createFromParcel(parcel: Parcel): PreviousPage {
        // The non-null assertions on readString mean a null type or name in the parcel throws a
        // NullPointerException.
        return PreviousPage(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<PreviousPage?> = arrayOfNulls(size)
    }
  }
}
