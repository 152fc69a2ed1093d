package unnamed

/** Which results the community search shows: every kind, or one kind only (the callers' entry points). */
enum class SearchMode {
    ALL,
    NETWORKS_ONLY,
    EVENTS_ONLY,
    PEOPLE_ONLY
}
