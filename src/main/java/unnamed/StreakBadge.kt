/*
 * Holds a type name and streak badge fields; its toString labels them Badge1.
 */
package unnamed

import fragment.StreakBadgeFields

data class StreakBadge(
    val __typename: String,
    val streakBadgeFields: StreakBadgeFields,
) {
    override fun toString(): String {
        return "Badge1(__typename=$__typename, streakBadgeFields=$streakBadgeFields)"
    }
}
