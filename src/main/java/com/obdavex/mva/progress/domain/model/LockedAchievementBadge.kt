/*
 * Holds a locked badge's name, hint, description and required static image, and flattens them into
 * a Parcel. The three strings come first and the image last, and createFromParcel reads them back
 * in that same order.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.core.models.progress.StaticBadgeImage

data class LockedAchievementBadge(
  val name: String,
  val hint: String,
  val description: String,
  val lockedStaticImage: StaticBadgeImage,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(hint)
    dest.writeString(description)
    dest.writeParcelable(lockedStaticImage, flags)
  }

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<LockedAchievementBadge> {
        override fun createFromParcel(parcel: Parcel): LockedAchievementBadge {
          return LockedAchievementBadge(
            name = parcel.readString()!!,
            hint = parcel.readString()!!,
            description = parcel.readString()!!,
            lockedStaticImage =
              parcel.readParcelable(LockedAchievementBadge::class.java.classLoader)!!,
          )
        }

        override fun newArray(size: Int): Array<LockedAchievementBadge?> {
          return arrayOfNulls(size)
        }
      }
  }
}
