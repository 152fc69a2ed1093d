/*
 * Describes a named, positioned page made of Section items and serializes it to a Parcel, writing
 * the sections as a count followed by each section through Section's own writeToParcel, which the
 * constructor reverses via Section.CREATOR.
 */
package com.obdavex.mva.database.entities.product

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.obdavex.mva.database.entities.section.Section

@Entity
data class ProductPage(
  var name: String = "",
  var id: Int = 0,
  var position: Int = 0,
  var sections: ArrayList<Section> = arrayListOf()
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<ProductPage> {
    override fun createFromParcel(parcel: Parcel): ProductPage {
      return ProductPage(parcel)
    }

    override fun newArray(size: Int): Array<ProductPage?> {
      return arrayOfNulls(size)
    }
  }

  private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt().let { size ->
        ArrayList<Section>(size).apply {
          repeat(size) {
            add(Section.CREATOR.createFromParcel(parcel))
          }
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.name)
    parcel.writeInt(this.id)
    parcel.writeInt(this.position)
    // Sections is never null here, so unlike Product's lists no presence flag comes before the
    // size.
    parcel.writeInt(this.sections.size)
    this.sections.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
