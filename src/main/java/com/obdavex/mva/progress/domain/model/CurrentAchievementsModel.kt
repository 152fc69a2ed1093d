/*
 * Bundles two AchievementsCategory values and a list of latest achievements into one Parcelable.
 * writeToParcel writes quests-and-meditations, then streaks, then the latest list as a size plus
 * its elements. The creator reads the same sequence back, handing each part to the nested type's
 * own creator. No headers separate the parts, so each nested writer must put exactly as much in
 * the parcel as its reader takes out.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentAchievementsModel(
    val questsAndMeditations: AchievementsCategory,
    val streaks: AchievementsCategory,
    val latest: List<LatestAchievement>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentAchievementsModel> = object : Parcelable.Creator<CurrentAchievementsModel> {
            override fun createFromParcel(parcel: Parcel): CurrentAchievementsModel {
                // Order matters here: swapping these two reads would put the streak badges in
                // questsAndMeditations.
                val questsAndMeditations = AchievementsCategory.CREATOR.createFromParcel(parcel)
                val streaks = AchievementsCategory.CREATOR.createFromParcel(parcel)
                val latestSize = parcel.readInt()
                val latest = ArrayList<LatestAchievement>(latestSize)
                repeat(latestSize) {
                    latest.add(LatestAchievement.CREATOR.createFromParcel(parcel))
                }
                return CurrentAchievementsModel(
                    questsAndMeditations = questsAndMeditations,
                    streaks = streaks,
                    latest = latest
                )
            }
            override fun newArray(size: Int): Array<CurrentAchievementsModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        questsAndMeditations.writeToParcel(dest, flags)
        streaks.writeToParcel(dest, flags)
        dest.writeInt(latest.size)
        for (achievement in latest) {
            achievement.writeToParcel(dest, flags)
        }
    }
}
