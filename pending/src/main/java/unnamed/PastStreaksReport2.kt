package unnamed

import java.util.ArrayList

/**
 * The dates are typed Any, and historicalStreaks is a mutable ArrayList.
 */
data class PastStreaksReport(
    val startDate: Any,
    val endDate: Any,
    val totalDaysLearned: Int,
    val historicalStreaks: ArrayList<HistoricalStreakState>
)
