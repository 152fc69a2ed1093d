/*
 * Models background sets. BackgroundSet is parcelled by hand: id, name, url and selected are
 * written in that order, and createFromParcel must read them back in the same order.
 * NoBackgroundSet is a Parcelize subclass with a default id of -1, an empty name and a null url.
 */
package com.obdavex.mva.mixer.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

class MixerEntity {
  open class BackgroundSet(
    val id: Long,
    private val name: String?,
    val url: String?,
    var selected: Boolean = true
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
      parcel.writeString(url)
      // The Boolean is stored as 1 or 0 and is read back as readInt() != 0.
      parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BackgroundSet> {
      override fun createFromParcel(parcel: Parcel): BackgroundSet {
        return BackgroundSet(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<BackgroundSet?> {
        return arrayOfNulls(size)
      }
    }
  }

  @Parcelize
  data class NoBackgroundSet(
    private val _id: Long = -1L
  ) : BackgroundSet(_id, "", null, selected = true), Parcelable
}
