/*
 * Holds a pathway's status and completion percentage and implements Parcelable by hand. The
 * Creator reads the fields back in the same order that writeToParcel writes them: status name
 * first, then the percentage.
 */
package com.obdavex.mva.pathways.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentPathwayProgress(
    val status: PathwayProgressStatus,
    val completionProgress: Double,
) : Parcelable {
  /**
   * Divides the percentage by 100, so 45.0 gives 0.45f.
   */
  val progressFraction: Float
    get() = completionProgress.toFloat() / 100

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The enum is stored by its name, and createFromParcel passes that name to valueOf, which
    // throws if it matches no constant.
    dest.writeString(status.name)
    dest.writeDouble(completionProgress)
  }

  class Creator : Parcelable.Creator<CurrentPathwayProgress> {
    override fun createFromParcel(parcel: Parcel): CurrentPathwayProgress =
        CurrentPathwayProgress(
            status = PathwayProgressStatus.valueOf(parcel.readString()!!),
            completionProgress = parcel.readDouble(),
        )

    override fun newArray(size: Int): Array<CurrentPathwayProgress?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurrentPathwayProgress> = Creator()
  }
}
