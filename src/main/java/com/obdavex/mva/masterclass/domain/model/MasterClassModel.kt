/*
 * Holds a master class's display fields together with its optional cover image, video, trailer,
 * author and quest, and makes the whole bundle Parcelable so it can be passed through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back in the sequence it was written. CREATOR rebuilds instances through that
 * constructor.
 */
package com.obdavex.mva.masterclass.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.quest.Quest

data class MasterClassModel(
  val id: Int,
  val title: String,
  val description: String?,
  val formColor: String?,
  val trailerAssetTitle: String?,
  var coverAsset: ImageAsset?,
  var videoAsset: MediaAsset?,
  var trailerAsset: MediaAsset?,
  var author: Author?,
  var quest: Quest?
) : Parcelable {
  /**
   * Reads fields in the same order writeToParcel writes them. The !! on title throws
   * NullPointerException if that slot holds null; nested objects are loaded with this class's
   * class loader.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readParcelable(MasterClassModel::class.java.classLoader),
      parcel.readParcelable(MasterClassModel::class.java.classLoader),
      parcel.readParcelable(MasterClassModel::class.java.classLoader),
      parcel.readParcelable(MasterClassModel::class.java.classLoader),
      parcel.readParcelable(MasterClassModel::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeString(formColor)
    parcel.writeString(trailerAssetTitle)
    // writeParcelable accepts null and readParcelable returns null for it, so the nullable assets,
    // author and quest come back unchanged when absent.
    parcel.writeParcelable(coverAsset, flags)
    parcel.writeParcelable(videoAsset, flags)
    parcel.writeParcelable(trailerAsset, flags)
    parcel.writeParcelable(author, flags)
    parcel.writeParcelable(quest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MasterClassModel> {
      override fun createFromParcel(parcel: Parcel): MasterClassModel {
        return MasterClassModel(parcel)
      }

      override fun newArray(size: Int): Array<MasterClassModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
