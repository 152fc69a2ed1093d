/*
 * Room row holding paging details (current, last and per-page counts, total) for stories tied to a
 * platform and a searched country. It also passes between components as a Parcelable, encoded by
 * hand. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.obdavex.mva.database.entities.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StoriesMeta")
data class StoriesMetaEntity(
    @PrimaryKey val id: Int = 0,
    val platformId: Int = 0,
    val currentPage: Int? = 0,
    val lastPage: Int? = 0,
    val perPage: Int? = 0,
    val searchedCountry: String = "",
    val total: Int? = 0
) : Parcelable {

  companion object {
    // Nullable ints are read as a presence flag followed by the value
    @JvmField val CREATOR: Parcelable.Creator<StoriesMetaEntity> =
        object : Parcelable.Creator<StoriesMetaEntity> {
          // Arguments are read in the exact order writeToParcel writes them. For example,
          // currentPage = 3 arrives as 1 then 3, while null arrives as a lone 0, so reordering
          // either side shifts every later field.
          override fun createFromParcel(parcel: Parcel) = StoriesMetaEntity(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

          override fun newArray(size: Int) = arrayOfNulls<StoriesMetaEntity>(size)
        }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(platformId)
    // A null writes only the 0 flag and no value, which is why the reader skips the second readInt
    // in that case.
    if (currentPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(currentPage)
    }
    if (lastPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(lastPage)
    }
    if (perPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(perPage)
    }
    // searchedCountry is written between perPage and total, and the reader expects a non-null
    // string there.
    parcel.writeString(searchedCountry)
    if (total == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(total)
    }
  }
}
