/*
 * Buckets chat threads by their updatedAt time into sections, tested in order: Today, then the
 * past 7 days, then the past 30 days, then the month within the current year, and otherwise
 * ThisYear. Each thread lands in exactly one category. The sections come back in a fixed category
 * order, and each section is sorted with EveThreadComparator.
 */
package unnamed

import com.obdavex.mva.database.entities.eve.EveThreadEntity
import java.util.ArrayList
import java.util.Calendar

object ThreadDateGrouper {
  @JvmStatic
  fun groupThreadsByDate(threadsList: List<EveThreadEntity>): ArrayList<ThreadSection> {
    val groupedThreads = mutableMapOf<ThreadDateCategory, ArrayList<EveThreadEntity>>()
    // Captured once, so all week and month thresholds share one reference time across the loop.
    val currentDate = System.currentTimeMillis()

    threadsList.forEach { threadEntity ->
      val updateDateInMillis = threadEntity.updatedAt

      val calendar = Calendar.getInstance()
      // The Today test uses the clock read here for each thread, not currentDate.
      val now = calendar.time
      calendar.timeInMillis = updateDateInMillis
      val updateDate = calendar.time
      calendar.timeInMillis = currentDate

      val updateCalendar = Calendar.getInstance()
      updateCalendar.time = updateDate
      val nowCalendar = Calendar.getInstance()
      nowCalendar.time = now

      val category = if (updateCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
        updateCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)
      ) {
        ThreadDateCategory.Today
      } else {
        calendar.timeInMillis = currentDate
        // The check is strictly after now minus 7 days. With now on 10 March, an update on 5 March
        // is after 3 March, so it falls in ThisWeek.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        if (updateDate.after(calendar.time)) {
          ThreadDateCategory.ThisWeek
        } else {
          calendar.timeInMillis = currentDate
          calendar.add(Calendar.DAY_OF_YEAR, -30)
          if (updateDate.after(calendar.time)) {
            ThreadDateCategory.PastMonth
          } else {
            calendar.timeInMillis = currentDate
            val currentYear = calendar.get(Calendar.YEAR)
            calendar.timeInMillis = updateDateInMillis
            // An update on 20 January, seen on 10 March, is not after 9 February, so it goes to
            // January; updates from earlier years fall into ThisYear.
            if (calendar.get(Calendar.YEAR) == currentYear) {
              when (calendar.get(Calendar.MONTH)) {
                0 -> ThreadDateCategory.January
                1 -> ThreadDateCategory.February
                2 -> ThreadDateCategory.March
                3 -> ThreadDateCategory.April
                4 -> ThreadDateCategory.May
                5 -> ThreadDateCategory.June
                6 -> ThreadDateCategory.July
                7 -> ThreadDateCategory.August
                8 -> ThreadDateCategory.September
                9 -> ThreadDateCategory.October
                10 -> ThreadDateCategory.November
                11 -> ThreadDateCategory.December
                else -> ThreadDateCategory.ThisYear
              }
            } else {
              ThreadDateCategory.ThisYear
            }
          }
        }
      }

      groupedThreads.getOrPut(category) { arrayListOf() }.add(threadEntity)
    }

    // Maintain a consistent order of categories
    val orderedCategories = listOf(
      ThreadDateCategory.Today, ThreadDateCategory.ThisWeek, ThreadDateCategory.PastMonth,
      ThreadDateCategory.January, ThreadDateCategory.February, ThreadDateCategory.March,
      ThreadDateCategory.April, ThreadDateCategory.May, ThreadDateCategory.June,
      ThreadDateCategory.July, ThreadDateCategory.August, ThreadDateCategory.September,
      ThreadDateCategory.October, ThreadDateCategory.November, ThreadDateCategory.December,
      ThreadDateCategory.ThisYear
    )

    // Categories with no threads are skipped, so an empty input list yields an empty result.
    return orderedCategories.mapNotNull { category ->
      groupedThreads[category]?.let {
        ThreadSection(category, it.sortedWith(EveThreadComparator(23)))
      }
    }.toCollection(ArrayList())
  }
}
