/*
 * Holds an author's profile data and flattens it into an Android Parcel. writeToParcel emits the
 * fields in a fixed order, and the nested Creator rebuilds an Author by reading them back in
 * exactly that order. Any change to one side must be mirrored in the other.
 */
package com.obdavex.mva.database.entities.author

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset

data class Author(
    val id: Int = 0,
    val name: String = "",
    val headline: String? = null,
    val avatarAsset: ImageAsset? = null,
    val portraitAsset: ImageAsset? = null,
    val nameLabelAsset: ImageAsset? = null,
    val bannerAsset: ImageAsset? = null,
    val description: String? = null,
) : Parcelable {

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeString(headline)
    // Each optional asset is preceded by an int flag: 0 means null and nothing follows, 1 means
    // the asset's own parcel data follows.
    if (avatarAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      avatarAsset.writeToParcel(parcel, flags)
    }
    if (portraitAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      portraitAsset.writeToParcel(parcel, flags)
    }
    if (nameLabelAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      nameLabelAsset.writeToParcel(parcel, flags)
    }
    if (bannerAsset == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      bannerAsset.writeToParcel(parcel, flags)
    }
    parcel.writeString(description)
  }

  class Creator : Parcelable.Creator<Author> {
    /**
     * Arguments are evaluated left to right, matching the write order. Each readInt() consumes a
     * presence flag before its asset is read.
     */
    override fun createFromParcel(parcel: Parcel) = Author(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ImageAsset.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )
    /**
     * Returns an array of the requested length with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<Author>(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<Author> = Creator()
  }
}
