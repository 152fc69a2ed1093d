package unnamed

/**
 * Bundles a streak's length, longest streak, state, calendar week, badge and dates.
 */
data class CurrentStreak(
  val currentUserDate: Any?,
  val lastDateOnRecord: Any?,
  val length: Int,
  val longestStreak: LongestStreak2,
  val state: ItemState,
  val calendarWeek: ArrayList<*>,
  val badge: StreakBadge2,
)
