/*
 * Pairs a Category with a progress value and parcels the pair. Category's own writer and CREATOR
 * handle its fields, followed by the double.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressInCategory(val category: Category, val progress: Double) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // Category's fields are written inline with no type header. The reader must therefore call
      // Category.CREATOR before readDouble.
      category.writeToParcel(dest, flags)
      writeDouble(progress)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProgressInCategory> =
      object : Parcelable.Creator<ProgressInCategory> {
        override fun createFromParcel(parcel: Parcel): ProgressInCategory {
          return ProgressInCategory(Category.CREATOR.createFromParcel(parcel), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ProgressInCategory?> {
          return arrayOfNulls(size)
        }
      }
  }
}
