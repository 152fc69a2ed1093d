/*
 * Stories table row that is also Parcelable, so a story can be passed between Android components.
 * The Parcel constructor and writeToParcel form a pair that must read and write the same sixteen
 * fields in the same order. CREATOR hands parcel decoding to the secondary constructor. Adding or
 * reordering a property therefore means changing the primary constructor, the Parcel constructor
 * and writeToParcel together.
 */
package com.obdavex.mva.database.entities.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Stories")
data class StoriesEntity(
  @PrimaryKey
  val id: Int? = 0,
  val platformId: Int = 0,
  val locale: String? = "",
  val countryIso3: String = "",
  val countryIso2: String = "",
  val countryName: String = "",
  val title: String? = "",
  val excerpt: String? = "",
  val rating: Float? = 0f,
  val review: String? = "",
  val authorName: String? = "",
  val authorLocation: String? = "",
  val authorDesignation: String? = "",
  val videoUrl: String? = "",
  val mediaUrl: String? = "",
  val mediaList: List<String>?
) : Parcelable {
  // Nullable numbers are stored as a presence flag followed by the value
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() != 0) parcel.readFloat() else null,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.createStringArrayList()
  ) {
  }

  /**
   * Writes fields in the exact order the Parcel constructor reads them. For example, a null id
   * writes only a 0 flag, and the reader then skips the value read. A non-null id of 7 writes 1,
   * then 7.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeInt(platformId)
    parcel.writeString(locale)
    parcel.writeString(countryIso3)
    parcel.writeString(countryIso2)
    parcel.writeString(countryName)
    parcel.writeString(title)
    parcel.writeString(excerpt)
    // The rating uses the same flag scheme, and the reader tests the flag with != 0 before calling
    // readFloat.
    if (rating == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(rating)
    }
    parcel.writeString(review)
    parcel.writeString(authorName)
    parcel.writeString(authorLocation)
    parcel.writeString(authorDesignation)
    parcel.writeString(videoUrl)
    parcel.writeString(mediaUrl)
    // Written last because the Parcel constructor reads it last with createStringArrayList, so it
    // must stay at the end of both sequences.
    parcel.writeStringList(mediaList)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<StoriesEntity> {
      override fun createFromParcel(parcel: Parcel): StoriesEntity {
        return StoriesEntity(parcel)
      }

      // Gives a typed array of nulls that the framework fills when it unparcels arrays of stories.
      override fun newArray(size: Int): Array<StoriesEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
