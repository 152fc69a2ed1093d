/*
 * Carries an id, a name and two image URLs for a static badge image, all nullable, and copies them
 * to and from a Parcel field by field.
 */
package com.obdavex.mva.core.models.progress

import android.os.Parcel
import android.os.Parcelable

data class StaticBadgeImage(
  val id: String?,
  val name: String?,
  val url: String?,
  val thumbnailUrl: String?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(url)
    parcel.writeString(thumbnailUrl)
  }

  companion object CREATOR : Parcelable.Creator<StaticBadgeImage> {
    /**
     * Reads follow the write order id, name, url, thumbnailUrl; a mismatch raises no error but
     * swaps strings between fields.
     */
    override fun createFromParcel(parcel: Parcel) = StaticBadgeImage(
      id = parcel.readString(),
      name = parcel.readString(),
      url = parcel.readString(),
      thumbnailUrl = parcel.readString()
    )

    override fun newArray(size: Int): Array<StaticBadgeImage?> = arrayOfNulls(size)
  }
}
