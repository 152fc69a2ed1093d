package unnamed

/**
 * Holds the full item list together with the current query text.
 */
data class FeatureFlagsUiState(
    val allItems: List<FlagItem>,
    val query: String,
) {
    /** The items whose label or key contains the query, ignoring case. */
    val flagItems: List<FlagItem>
        get() = allItems.filter {
            it.label.contains(query, ignoreCase = true) || it.key.contains(query, ignoreCase = true)
        }
}
