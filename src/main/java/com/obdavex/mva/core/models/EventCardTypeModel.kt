/*
 * Models where an event card takes place: online with a conference link, or offline with a
 * location name and address. Each subtype writes its string fields into a Parcel and rebuilds
 * itself through its companion CREATOR, which must read the fields in the same order they were
 * written.
 */
package com.obdavex.mva.core.models

import android.os.Parcel
import android.os.Parcelable

sealed class EventCardTypeModel : Parcelable {
  data class Online(
    val conferenceLink: String
  ) : EventCardTypeModel() {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Online> =
        object : Parcelable.Creator<Online> {
          // A null string read back becomes an empty link, so the field is never null after
          // unparcelling.
          override fun createFromParcel(parcel: Parcel) =
            Online(parcel.readString().orEmpty())

          override fun newArray(size: Int) = arrayOfNulls<Online>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(conferenceLink)
    }
  }

  data class Offline(
    val locationName: String,
    val locationAddress: String
  ) : EventCardTypeModel() {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Offline> =
        object : Parcelable.Creator<Offline> {
          // Reads name, then address, matching the write order in writeToParcel; changing either
          // order would swap the two fields.
          override fun createFromParcel(
            parcel: Parcel
          ) = Offline(parcel.readString().orEmpty(), parcel.readString().orEmpty())

          override fun newArray(size: Int) = arrayOfNulls<Offline>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(locationName)
      dest.writeString(locationAddress)
    }
  }

  override fun equals(other: Any?) =
    other is EventCardTypeModel &&
      (this is Online && other is Online) ||
      (this is Offline && other is Offline)

  override fun hashCode() = javaClass.hashCode()
}
