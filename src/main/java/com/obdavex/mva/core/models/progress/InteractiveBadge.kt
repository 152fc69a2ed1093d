/*
 * Carries four nullable strings for an interactive badge and copies them to and from a Parcel in a
 * fixed order.
 */
package com.obdavex.mva.core.models.progress

import android.os.Parcel
import android.os.Parcelable

data class InteractiveBadge(
  val name: String?,
  val status: String?,
  val url: String?,
  val thumbnailUrl: String?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeString keeps a null as null for readString, so any field may come back null;
    // createFromParcel must read in this same order.
    parcel.writeString(name)
    parcel.writeString(status)
    parcel.writeString(url)
    parcel.writeString(thumbnailUrl)
  }

  companion object CREATOR : Parcelable.Creator<InteractiveBadge> {
    override fun createFromParcel(parcel: Parcel) = InteractiveBadge(
      name = parcel.readString(),
      status = parcel.readString(),
      url = parcel.readString(),
      thumbnailUrl = parcel.readString()
    )

    override fun newArray(size: Int): Array<InteractiveBadge?> = arrayOfNulls(size)
  }
}
