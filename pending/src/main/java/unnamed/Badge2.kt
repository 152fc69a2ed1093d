/*
 * Holds a type name and streak badge fields, which are compared, hashed and printed by value the
 * way a data class would do it.
 */
package unnamed

class Badge2(
    val __typename: String,
    val streakBadgeFields: StreakBadgeFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge2) return false

        if (__typename != other.__typename) return false
        if (streakBadgeFields != other.streakBadgeFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Folds both field hashes together with multiplier 31, so badges that are equal under
        // equals hash alike.
        result = 31 * result + streakBadgeFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "Badge(__typename=$__typename, streakBadgeFields=$streakBadgeFields)"
    }
}
