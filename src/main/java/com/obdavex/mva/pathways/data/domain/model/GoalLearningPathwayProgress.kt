/*
 * Describes one goal's pathway by its id, progress, goal and type. It parcels these four in a
 * fixed order that the Creator mirrors, with progress and goal written inline and read back
 * through their CREATOR objects.
 */
package com.obdavex.mva.pathways.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GoalLearningPathwayProgress(
    val id: String,
    val currentProgress: CurrentPathwayProgress,
    val goal: LearningPathwayGoal,
    val pathwayType: PathwayType,
) : Parcelable {
  /**
   * Every status other than NOT_STARTED counts as started, COMPLETED included.
   */
  val isStarted: Boolean
    get() = currentProgress.status != PathwayProgressStatus.NOT_STARTED

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // This order must match createFromParcel: id, progress, goal, then the type name.
    currentProgress.writeToParcel(dest, flags)
    goal.writeToParcel(dest, flags)
    dest.writeString(pathwayType.name)
  }

  class Creator : Parcelable.Creator<GoalLearningPathwayProgress> {
    override fun createFromParcel(parcel: Parcel): GoalLearningPathwayProgress =
        GoalLearningPathwayProgress(
            id = parcel.readString()!!,
            currentProgress = CurrentPathwayProgress.CREATOR.createFromParcel(parcel),
            goal = LearningPathwayGoal.CREATOR.createFromParcel(parcel),
            pathwayType = PathwayType.valueOf(parcel.readString()!!),
        )

    override fun newArray(size: Int): Array<GoalLearningPathwayProgress?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GoalLearningPathwayProgress> = Creator()
  }
}
