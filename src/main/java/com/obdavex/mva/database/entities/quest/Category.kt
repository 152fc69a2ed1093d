/*
 * Lets a quest category, a name with an icon image, travel through an Android Parcel:
 * writeToParcel writes it and the companion creator rebuilds it.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset

data class Category(
  val name: String,
  val iconAsset: ImageAsset
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category {
      return Category(
          name = parcel.readString()!!,
          iconAsset = ImageAsset.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<Category?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(name)
    // The icon is written inline, not as a nested Parcelable, so createFromParcel must read it
    // right after the name.
    iconAsset.writeToParcel(dest, flags)
  }

  override fun describeContents() = 0

}
