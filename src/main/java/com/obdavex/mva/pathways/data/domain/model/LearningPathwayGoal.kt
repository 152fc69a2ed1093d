/*
 * Holds a goal's name, category and growth area and parcels them in that order.
 */
package com.obdavex.mva.pathways.data.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.core.models.pathway.Category

data class LearningPathwayGoal(
    val name: String,
    val category: Category,
    val learningPathwayGrowthArea: LearningPathwayGoalGrowthArea,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    // Only the category goes through writeParcelable, which records its class so that
    // readParcelable can rebuild it; the growth area is written inline.
    dest.writeParcelable(category, flags)
    learningPathwayGrowthArea.writeToParcel(dest, flags)
  }

  class Creator : Parcelable.Creator<LearningPathwayGoal> {
    override fun createFromParcel(parcel: Parcel): LearningPathwayGoal =
        LearningPathwayGoal(
            name = parcel.readString()!!,
            category = parcel.readParcelable(LearningPathwayGoal::class.java.classLoader)!!,
            learningPathwayGrowthArea =
                LearningPathwayGoalGrowthArea.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<LearningPathwayGoal?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LearningPathwayGoal> = Creator()
  }
}
