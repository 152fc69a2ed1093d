package unnamed

/**
 * Equality uses both id and name, so equal ids with different names differ.
 */
data class Country(
    /**
     * The id of the country
     */
    val id: Long,
    /**
     * The name of the country
     */
    val name: String
)
