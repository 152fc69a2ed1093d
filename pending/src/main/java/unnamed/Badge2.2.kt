/*
 * Immutable data holder pairing a type name string with streak badge fields.
 */
package unnamed

data class Badge2(
    val __typename: String,
    val streakBadgeFields: StreakBadgeFields
)
