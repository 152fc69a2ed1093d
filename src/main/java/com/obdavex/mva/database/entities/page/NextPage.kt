/*
 * Carries a page's type, position, name, id and locked flag through an Android Parcel; the fields
 * are written and read back in the same order.
 */
package com.obdavex.mva.database.entities.page

import android.os.Parcel
import android.os.Parcelable

data class NextPage(
    var type: String,
    var position: Int = 0,
    var name: String,
    var id: Int = 0,
    var locked: Boolean
) : Parcelable {

  /**
   * The defaults are empty strings, zeros and locked set to true.
   */
  constructor() : this("", 0, "", 0, true)

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeInt(position)
    dest.writeString(name)
    dest.writeInt(id)
    // locked is stored as the int 1 or 0, and reading treats any nonzero value as true.
    dest.writeInt(if (locked) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<NextPage> {

      override fun createFromParcel(parcel: Parcel): NextPage {
        return NextPage(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<NextPage?> = arrayOfNulls(size)
    }
  }
}
