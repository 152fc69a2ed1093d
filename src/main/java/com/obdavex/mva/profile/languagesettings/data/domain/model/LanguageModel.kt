/*
 * Holds a language's id, name and code and lets it pass through an Android Parcel.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.obdavex.mva.profile.languagesettings.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageModel(
  val id: Int?,
  val name: String?,
  val code: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // a leading flag marks whether an id follows
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(name)
    parcel.writeString(code)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<LanguageModel> {
    override fun createFromParcel(parcel: Parcel): LanguageModel {
      // Arguments evaluate left to right, so the flag and the optional id are read before name and
      // code. For example, a null id writes 0, name, code, and reading back 0 skips the id read.
      return LanguageModel(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LanguageModel?> {
      return arrayOfNulls(size)
    }
  }
}
