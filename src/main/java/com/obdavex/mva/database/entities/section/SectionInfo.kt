/*
 * Value held inside Section and parcelled as four strings in a fixed order, which Creator reads
 * back in that same order.
 */
package com.obdavex.mva.database.entities.section

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class SectionInfo(var id: String = "",
                       var title: String? = null,
                       var mode: String? = null,
                       var body: String? = null) : Parcelable {


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(mode)
    parcel.writeString(body)
  }

  class Creator : Parcelable.Creator<SectionInfo> {
    override fun createFromParcel(parcel: Parcel): SectionInfo {
      // id is written from a non-null field, so the !! holds for parcels made by writeToParcel,
      // while the other three strings may come back null.
      return SectionInfo(
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<SectionInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SectionInfo> = Creator()
  }
}
