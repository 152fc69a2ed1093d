package unnamed

import kotlin.time.Duration

/**
 * Configuration for determining which stored events are to be deleted.
 */
class RetentionConfig(
    // the age limit which events should be reaped if they are older
    public val ageLimit: Duration,
    // the maximum entries per type of table allowed in the DB
    public val maximumEntriesPerType: Int,
) {
    // tables consulted to find the sessions that need to be kept
    public val tablesUsedToFindSessions: List<TableDefinition> =
        CollectionUtils.take(SessionTables.tables, 1)

    /**
     * Two configs are equal only when the age limit, the per-type maximum and the session table
     * list all match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetentionConfig) return false

        if (ageLimit != other.ageLimit) return false
        if (maximumEntriesPerType != other.maximumEntriesPerType) return false
        if (tablesUsedToFindSessions != other.tablesUsedToFindSessions) return false

        return true
    }

    /**
     * Mixes the same three fields as equals with the usual 31 multiplier, so equal configs always
     * hash alike.
     */
    final override fun hashCode(): Int {
        var result = ageLimit.hashCode()
        result = 31 * result + maximumEntriesPerType
        result = 31 * result + tablesUsedToFindSessions.hashCode()
        return result
    }

    /**
     * Lists every field, the derived table list included.
     */
    override fun toString(): String {
        return "RetentionConfig(" +
            "ageLimit=$ageLimit, " +
            "maximumEntriesPerType=$maximumEntriesPerType, " +
            "tablesUsedToFindSessions=$tablesUsedToFindSessions" +
        ")"
    }
}
