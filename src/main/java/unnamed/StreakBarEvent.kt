package unnamed

/** What the streak bar reports: the user's streaks have loaded. */
sealed interface StreakBarEvent {
    data object StreaksAvailable : StreakBarEvent
}
