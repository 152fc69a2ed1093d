/*
 * Holds three nullable strings for a reveal animation and writes them to a Parcel in the order
 * url, name, thumbnailUrl, which createFromParcel reads back.
 */
package com.obdavex.mva.core.models.progress

import android.os.Parcel
import android.os.Parcelable

data class RevealAnimation(
  val url: String?,
  val name: String?,
  val thumbnailUrl: String?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // All three fields are strings, so reordering these writes without the reads would put values
    // in the wrong fields without any error.
    parcel.writeString(url)
    parcel.writeString(name)
    parcel.writeString(thumbnailUrl)
  }

  companion object CREATOR : Parcelable.Creator<RevealAnimation> {
    override fun createFromParcel(parcel: Parcel) = RevealAnimation(
      url = parcel.readString(),
      name = parcel.readString(),
      thumbnailUrl = parcel.readString()
    )

    override fun newArray(size: Int): Array<RevealAnimation?> = arrayOfNulls(size)
  }
}
