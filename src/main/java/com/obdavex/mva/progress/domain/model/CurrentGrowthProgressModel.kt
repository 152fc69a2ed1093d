/*
 * Carries a snapshot of growth progress through an Android Parcel: five integer counters, two
 * lists and the current streak. writeToParcel emits the counters, then each list as a size
 * followed by elements written through their own writeToParcel, and finally the streak via
 * writeParcelable. The creator reads the same fields in the same order. A new field has to be
 * added at the same position in both methods, or every later read shifts.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentGrowthProgressModel(
    val achievementsEarned: Int,
    val lessonsCompleted: Int,
    val meditationsCompleted: Int,
    val questsCompleted: Int,
    val timeSpentMeditating: Int,
    val latestAchievements: List<LatestAchievement>,
    val progressInCategories: List<ProgressInCategory>,
    val currentStreak: com.obdavex.mva.data.streaks.model.StreaksModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentGrowthProgressModel> = object : Parcelable.Creator<CurrentGrowthProgressModel> {
            override fun createFromParcel(parcel: Parcel): CurrentGrowthProgressModel {
                val achievementsEarned = parcel.readInt()
                val lessonsCompleted = parcel.readInt()
                val meditationsCompleted = parcel.readInt()
                val questsCompleted = parcel.readInt()
                val timeSpentMeditating = parcel.readInt()
                // Each list length is read just before its elements. For a size of 2, the loop
                // calls the LatestAchievement creator twice, and the next int read is then the
                // category count.
                val latestSize = parcel.readInt()
                val latestAchievements = ArrayList<LatestAchievement>(latestSize)
                repeat(latestSize) {
                    latestAchievements.add(LatestAchievement.CREATOR.createFromParcel(parcel))
                }
                val categoriesSize = parcel.readInt()
                val progressInCategories = ArrayList<ProgressInCategory>(categoriesSize)
                repeat(categoriesSize) {
                    progressInCategories.add(ProgressInCategory.CREATOR.createFromParcel(parcel))
                }
                // currentStreak is read inside this constructor call, after both lists, which
                // matches writeToParcel placing it last. readParcelable uses this class's loader
                // to resolve the stored class name, and the non-null assertion throws if null was
                // read.
                return CurrentGrowthProgressModel(
                    achievementsEarned = achievementsEarned,
                    lessonsCompleted = lessonsCompleted,
                    meditationsCompleted = meditationsCompleted,
                    questsCompleted = questsCompleted,
                    timeSpentMeditating = timeSpentMeditating,
                    latestAchievements = latestAchievements,
                    progressInCategories = progressInCategories,
                    currentStreak = parcel.readParcelable(CurrentGrowthProgressModel::class.java.classLoader)!!
                )
            }
            override fun newArray(size: Int): Array<CurrentGrowthProgressModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(achievementsEarned)
        dest.writeInt(lessonsCompleted)
        dest.writeInt(meditationsCompleted)
        dest.writeInt(questsCompleted)
        dest.writeInt(timeSpentMeditating)
        dest.writeInt(latestAchievements.size)
        for (achievement in latestAchievements) {
            achievement.writeToParcel(dest, flags)
        }
        dest.writeInt(progressInCategories.size)
        for (progress in progressInCategories) {
            progress.writeToParcel(dest, flags)
        }
        dest.writeParcelable(currentStreak, flags)
    }
}
