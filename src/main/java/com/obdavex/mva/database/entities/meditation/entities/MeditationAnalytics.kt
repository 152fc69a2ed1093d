/*
 * Carries a total meditation count and total duration as a Parcelable, writing the Int and then
 * the Double.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MeditationAnalytics(
  val totalCount: Int,
  val totalDuration: Double
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createFromParcel reads in this same order; swapping these writes would make the reader take
    // bytes as the wrong type.
    parcel.writeInt(totalCount)
    parcel.writeDouble(totalDuration)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MeditationAnalytics> {
    override fun createFromParcel(parcel: Parcel): MeditationAnalytics {
      return MeditationAnalytics(
        parcel.readInt(),
        parcel.readDouble()
      )
    }

    override fun newArray(size: Int): Array<MeditationAnalytics?> {
      return arrayOfNulls(size)
    }
  }
}
