/*
 * Bundles a date value with its week state and streak badge as one value.
 */
package unnamed

data class CalendarWeek(
    val date: Any,
    val stateV2: WeekState,
    val badge: StreakBadge,
)
