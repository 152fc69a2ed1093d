/*
 * Pairs a type name string with a locked achievement fields value.
 */
package unnamed

import fragment.LockedAchievementFields

data class Locked1(
    val __typename: String,
    val lockedAchievementFields: LockedAchievementFields
)
