package unnamed

enum class SortOrder {
    NEWEST_FIRST,
    OLDEST_FIRST,
}
