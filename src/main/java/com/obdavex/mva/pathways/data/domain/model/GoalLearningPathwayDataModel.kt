/*
 * Pairs a personalized status with a list of per-goal progress entries and parcels the whole tree.
 * Nested entries are written inline and read back through each type's CREATOR, with no type tags,
 * so reads must follow the exact order of the writes.
 */
package com.obdavex.mva.pathways.data.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GoalLearningPathwayDataModel(
    val personalizedStatus: PathwayPersonalizedStatusType,
    val learningGoalProgress: List<GoalLearningPathwayProgress>,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(personalizedStatus.name)
    // The list is written as its size followed by each element.
    dest.writeInt(learningGoalProgress.size)
    // Each element is written through its own writeToParcel rather than writeParcelable, so no
    // class name is stored and the reader must already know the type.
    learningGoalProgress.forEach { it.writeToParcel(dest, flags) }
  }

  class Creator : Parcelable.Creator<GoalLearningPathwayDataModel> {
    override fun createFromParcel(parcel: Parcel): GoalLearningPathwayDataModel {
      val personalizedStatus = PathwayPersonalizedStatusType.valueOf(parcel.readString()!!)
      // The size written first sets how many elements to read, and a size of zero yields an empty
      // list.
      val size = parcel.readInt()
      val learningGoalProgress = ArrayList<GoalLearningPathwayProgress>(size)
      repeat(size) {
        learningGoalProgress.add(GoalLearningPathwayProgress.CREATOR.createFromParcel(parcel))
      }
      return GoalLearningPathwayDataModel(
          personalizedStatus = personalizedStatus,
          learningGoalProgress = learningGoalProgress,
      )
    }

    override fun newArray(size: Int): Array<GoalLearningPathwayDataModel?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GoalLearningPathwayDataModel> = Creator()
  }
}
