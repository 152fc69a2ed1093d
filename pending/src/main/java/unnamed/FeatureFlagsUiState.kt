package unnamed

/**
 * Holds the full item list together with the current query text.
 */
data class FeatureFlagsUiState(
    val allItems: List<FeatureFlagListItem>,
    val query: String,
)
