/*
 * Holds an optional image URL and thumbnail URL, and writes and reads both through an Android
 * Parcel in one fixed order.
 */
package com.obdavex.mva.database.entities.assets

import android.os.Parcel
import android.os.Parcelable

data class ImageAsset(val url: String? = null, val thumbnailUrl: String? = null) :
  Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(thumbnailUrl)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageAsset> = object : Parcelable.Creator<ImageAsset> {
      override fun createFromParcel(source: Parcel): ImageAsset {
        // Reads url then thumbnailUrl, matching writeToParcel's order; changing either order alone
        // would swap the two values.
        return ImageAsset(source.readString(), source.readString())
      }

      override fun newArray(size: Int): Array<ImageAsset?> {
        return arrayOfNulls(size)
      }
    }
  }
}
