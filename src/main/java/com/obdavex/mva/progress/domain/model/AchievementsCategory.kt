/*
 * Flattens a pair of badge lists, locked and unlocked, to an Android Parcel and rebuilds them from
 * it. Each list is written as its size followed by its elements, locked first, and the creator
 * must read them back in exactly that order. Locked badges are written through their own
 * writeToParcel with no type header. Unlocked badges go through writeParcelable, which records the
 * class name so that readParcelable can find the concrete type.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge

data class AchievementsCategory(
    val locked: List<LockedAchievementBadge>,
    val unlocked: List<UnlockedAchievementBadge>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchievementsCategory> = object : Parcelable.Creator<AchievementsCategory> {
            override fun createFromParcel(parcel: Parcel): AchievementsCategory {
                // The size read first sets how many locked badges follow; a size of 0 yields an
                // empty list, and the next read is the unlocked count.
                val lockedSize = parcel.readInt()
                val locked = ArrayList<LockedAchievementBadge>(lockedSize)
                repeat(lockedSize) {
                    locked.add(LockedAchievementBadge.CREATOR.createFromParcel(parcel))
                }
                val unlockedSize = parcel.readInt()
                // Elements are added as read, without a null check
                val unlocked = ArrayList<UnlockedAchievementBadge?>(unlockedSize)
                repeat(unlockedSize) {
                    // This class's class loader resolves the class name that writeParcelable
                    // stored ahead of each unlocked badge.
                    unlocked.add(parcel.readParcelable(AchievementsCategory::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return AchievementsCategory(
                    locked = locked,
                    unlocked = unlocked as List<UnlockedAchievementBadge>
                )
            }
            override fun newArray(size: Int): Array<AchievementsCategory?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(locked.size)
        for (badge in locked) {
            badge.writeToParcel(dest, flags)
        }
        dest.writeInt(unlocked.size)
        for (badge in unlocked) {
            dest.writeParcelable(badge, flags)
        }
    }
}
