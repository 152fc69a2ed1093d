/*
 * Holds a cover image URL and an optional description and parcels both as strings, with the cover
 * first.
 */
package com.obdavex.mva.pathways.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LearningPathwayGoalGrowthArea(
    val coverAssetUrl: String,
    val description: String?,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(coverAssetUrl)
    // writeString accepts null, so a missing description reads back as null; the cover URL is
    // non-null in the type, so reading it with !! does not fail.
    dest.writeString(description)
  }

  class Creator : Parcelable.Creator<LearningPathwayGoalGrowthArea> {
    override fun createFromParcel(parcel: Parcel): LearningPathwayGoalGrowthArea =
        LearningPathwayGoalGrowthArea(
            coverAssetUrl = parcel.readString()!!,
            description = parcel.readString(),
        )

    override fun newArray(size: Int): Array<LearningPathwayGoalGrowthArea?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LearningPathwayGoalGrowthArea> = Creator()
  }
}
