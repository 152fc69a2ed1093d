/*
 * Carries one achievement's text, status, unlock time and optional badge assets across Android
 * Parcels. writeToParcel and createFromParcel must keep the same field order: five strings first,
 * then the two nullable parcelables.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.core.models.progress.InteractiveAssets
import com.obdavex.mva.core.models.progress.StaticBadgeImage

import unnamed.AchievementStatus

data class LatestAchievement(
    val name: String,
    val description: String,
    val status: AchievementStatus,
    val unlockedAt: String,
    val hint: String,
    val interactiveAssets: InteractiveAssets?,
    val unlockedStaticImage: StaticBadgeImage?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(description)
    // The status is written by its constant name so that valueOf can rebuild it. A name that
    // matches no AchievementStatus constant makes valueOf throw IllegalArgumentException.
    dest.writeString(status.name)
    dest.writeString(unlockedAt)
    dest.writeString(hint)
    // Either asset may be null. writeParcelable records the null and readParcelable returns it.
    dest.writeParcelable(interactiveAssets, flags)
    dest.writeParcelable(unlockedStaticImage, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LatestAchievement> =
      object : Parcelable.Creator<LatestAchievement> {
        override fun createFromParcel(parcel: Parcel): LatestAchievement {
          // Fields are read in exactly the order writeToParcel wrote them. Each !! relies on the
          // writer having stored a non-null string.
          return LatestAchievement(
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            status = AchievementStatus.valueOf(parcel.readString()!!),
            unlockedAt = parcel.readString()!!,
            hint = parcel.readString()!!,
            interactiveAssets = parcel.readParcelable(LatestAchievement::class.java.classLoader),
            unlockedStaticImage = parcel.readParcelable(LatestAchievement::class.java.classLoader)
          )
        }

        override fun newArray(size: Int): Array<LatestAchievement?> {
          return arrayOfNulls(size)
        }
      }
  }
}
