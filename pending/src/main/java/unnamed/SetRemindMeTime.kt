package unnamed

import java.util.Date

/**
 * Pairs a [RemindAt] value with the chosen reminder [Date].
 *
 * @property remindAt The selected reminder option.
 * @property date The specific [Date] object representing the chosen reminder time.
 */
data class SetRemindMeTime(
  val remindAt: RemindAt,
  val date: Date,
) : HomeEvent()
