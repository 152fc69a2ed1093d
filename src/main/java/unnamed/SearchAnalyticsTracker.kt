package unnamed

/**
 * Interface for tracking search filter analytics.
 */
internal interface SearchAnalyticsTracker {
    /**
     * trackSearchFilters casts this to AnalyticsHelperImpl; each pair is sent as a map with
     * filter_name and filter_value.
     */
    val analytics: AnalyticsHelper

    /**
     * Tracks the search filters event.
     *
     * @param pairs The list of filter name and value pairs to track.
     */
    fun trackSearchFilters(pairs: List<Pair<String, Any>>) {
        (analytics as AnalyticsHelperImpl).tracker.track(
            "search_filter_mobile_applied",
            hashMapOf(
                "filters" to pairs.map { (filterName, filterValue) ->
                    mapOf(
                        "filter_name" to filterName,
                        "filter_value" to filterValue
                    )
                }
            ))
    }
}
