package unnamed

class LongestStreak2(
    val length: Int,
    val badge: Badge2,
) {
    override fun toString(): String {
        return "LongestStreak(length=$length, badge=$badge)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongestStreak2) return false
        if (length != other.length) return false
        if (badge != other.badge) return false

        return true
    }

    /**
     * This hashes the same two fields equals compares, as result = 31 * length.hashCode() +
     * badge.hashCode().
     */
    override fun hashCode(): Int {
        var result = length.hashCode()
        result = 31 * result + badge.hashCode()
        return result
    }
}
