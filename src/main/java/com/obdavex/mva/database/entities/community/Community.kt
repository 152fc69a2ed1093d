/*
 * Community carries a community's strings and an optional background image across Android parcels.
 * writeToParcel writes six strings in a fixed order, then an int presence flag and, only when the
 * asset exists, the asset's own fields. CREATOR reads the same sequence back, so any added or
 * reordered field must change both sides together.
 */
package com.obdavex.mva.database.entities.community

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset

data class Community(
  val service: String? = null,
  val name: String = "",
  val passphrase: String? = null,
  val type: String = "",
  val url: String = "",
  val embedUrl: String? = null,
  val backgroundAsset: ImageAsset? = null
) : Parcelable {

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(service)
    dest.writeString(name)
    dest.writeString(passphrase)
    dest.writeString(type)
    dest.writeString(url)
    dest.writeString(embedUrl)
    // Presence flag precedes the optional background asset
    if (backgroundAsset == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    backgroundAsset.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Community> {
      override fun createFromParcel(parcel: Parcel): Community {
        // Arguments are read by position. The !! reads for name, type and url hold because those
        // fields are non-null when written.
        return Community(
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<Community?> {
        return arrayOfNulls(size)
      }
    }
  }
}
