/*
 * Data holder for a progress page that can be passed through a Parcel; the write order in
 * writeToParcel must match the read order in Creator.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable

data class ProgressPage(
  var id: Int = 0,
  var position: Int = 0,
  var type: String = "",
  var groupName: String = "",
  var name: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.id)
    dest.writeInt(this.position)
    dest.writeString(this.type)
    dest.writeString(this.groupName)
    dest.writeString(this.name)
  }

  class Creator : Parcelable.Creator<ProgressPage> {

    override fun createFromParcel(source: Parcel): ProgressPage {
      // The strings are read with !!, which holds because writeToParcel only writes the three
      // non-null String fields.
      return ProgressPage(
          source.readInt(),
          source.readInt(),
          source.readString()!!,
          source.readString()!!,
          source.readString()!!
          )
    }

    override fun newArray(size: Int): Array<ProgressPage?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField makes CREATOR a static field, which the Parcelable framework looks up by that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProgressPage> = Creator()
  }
}
