/*
 * Describes an unlocked achievement with four required strings, a static image and optional
 * interactive assets, and flattens the whole tree into a Parcel. Nested objects go inline through
 * their own writers, and an int flag comes before the optional part so the reader knows whether to
 * read it.
 */
package com.obdavex.mva.core.models.progress

import android.os.Parcel
import android.os.Parcelable

data class UnlockedAchievementBadge(
  val name: String,
  val hint: String,
  val description: String,
  val unlockedAt: String,
  val unlockedStaticImage: StaticBadgeImage,
  val interactiveAssets: InteractiveAssets?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(hint)
    parcel.writeString(description)
    parcel.writeString(unlockedAt)
    unlockedStaticImage.writeToParcel(parcel, flags)
    // A badge without assets adds only the int 0 after the static image; one with assets adds 1
    // and then the assets' fields.
    if (interactiveAssets == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      interactiveAssets.writeToParcel(parcel, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<UnlockedAchievementBadge> {
    override fun createFromParcel(parcel: Parcel) = UnlockedAchievementBadge(
      name = parcel.readString()!!,
      hint = parcel.readString()!!,
      description = parcel.readString()!!,
      unlockedAt = parcel.readString()!!,
      unlockedStaticImage = StaticBadgeImage.CREATOR.createFromParcel(parcel),
      interactiveAssets = if (parcel.readInt() == 0) null else InteractiveAssets.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<UnlockedAchievementBadge?> = arrayOfNulls(size)
  }
}
