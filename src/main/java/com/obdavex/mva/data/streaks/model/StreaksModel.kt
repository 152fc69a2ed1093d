/*
 * Parcelable snapshot of streak state: current badge and length, longest streak, an ItemState,
 * grace-period and fresh-start flags, a day boundary and two per-day lists. writeToParcel emits
 * nullable fields as a presence flag plus value, enums by name, booleans as 0 or 1 ints, and lists
 * as a count followed by each element. CREATOR reads exactly that sequence back. Nested types
 * serialize through their own writeToParcel and CREATOR, so any change to field order here or in
 * them must be mirrored on both sides.
 */
package com.obdavex.mva.data.streaks.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ItemState

/**
 * shouldCelebrate defaults from state and is true only for WEEKLY_MILESTONE_ACHIEVED, but an
 * explicit argument overrides it. Parceling stores the flag itself, so a restored copy keeps the
 * value that was sent even if it disagrees with state.
 */
data class StreaksModel(
  val badge: Badge? = null,
  val length: Int? = 0,
  val longestStreak: LongestStreak? = null,
  val state: ItemState? = null,
  var previousHexagonColor: String = "",
  val isInGracePeriod: Boolean = false,
  val isFreshStart: Boolean = false,
  val shouldCelebrate: Boolean = state == ItemState.WEEKLY_MILESTONE_ACHIEVED,
  val dayBoundary: StreakDayBoundary = StreakDayBoundary(null, null),
  val sevenDayActionHistory: List<TransformativeActionDay> = emptyList(),
  val calendarWeek: List<StreakCalendarDay> = emptyList()
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (badge == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      badge.writeToParcel(dest, flags)
    }
    if (length == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(length)
    }
    if (longestStreak == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      longestStreak.writeToParcel(dest, flags)
    }
    if (state == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(state.name)
    }
    // previousHexagonColor is non-null, so it goes out with no flag and is read back with !!.
    dest.writeString(previousHexagonColor)
    dest.writeInt(if (isInGracePeriod) 1 else 0)
    dest.writeInt(if (isFreshStart) 1 else 0)
    dest.writeInt(if (shouldCelebrate) 1 else 0)
    // dayBoundary is non-null, so its two strings follow directly with no presence flag.
    dayBoundary.writeToParcel(dest, flags)
    // Lists are written as their size followed by each element.
    dest.writeInt(sevenDayActionHistory.size)
    for (day in sevenDayActionHistory) {
      day.writeToParcel(dest, flags)
    }
    dest.writeInt(calendarWeek.size)
    for (day in calendarWeek) {
      day.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StreaksModel> =
      object : Parcelable.Creator<StreaksModel> {
        override fun createFromParcel(source: Parcel): StreaksModel {
          val badge = if (source.readInt() == 0) null else Badge.CREATOR.createFromParcel(source)
          val length = if (source.readInt() == 0) null else source.readInt()
          val longestStreak = if (source.readInt() == 0) null else LongestStreak.CREATOR.createFromParcel(source)
          // valueOf throws if the stored name has no matching ItemState constant.
          val state = if (source.readInt() != 0) ItemState.valueOf(source.readString()!!) else null
          val previousHexagonColor = source.readString()!!
          val isInGracePeriod = source.readInt() != 0
          val isFreshStart = source.readInt() != 0
          val shouldCelebrate = source.readInt() != 0
          val dayBoundary = StreakDayBoundary.CREATOR.createFromParcel(source)
          val historySize = source.readInt()
          // The list is presized to the count read from the parcel; a count of 3 runs index 0, 1,
          // 2 and reads three entries.
          val sevenDayActionHistory = ArrayList<TransformativeActionDay>(historySize)
          for (index in 0 until historySize) {
            sevenDayActionHistory.add(TransformativeActionDay.CREATOR.createFromParcel(source))
          }
          val weekSize = source.readInt()
          val calendarWeek = ArrayList<StreakCalendarDay>(weekSize)
          for (index in 0 until weekSize) {
            calendarWeek.add(StreakCalendarDay.CREATOR.createFromParcel(source))
          }
          return StreaksModel(
            badge,
            length,
            longestStreak,
            state,
            previousHexagonColor,
            isInGracePeriod,
            isFreshStart,
            shouldCelebrate,
            dayBoundary,
            sevenDayActionHistory,
            calendarWeek
          )
        }

        override fun newArray(size: Int): Array<StreaksModel?> = arrayOfNulls(size)
      }
  }
}
