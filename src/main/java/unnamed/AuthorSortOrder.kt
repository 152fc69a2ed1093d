package unnamed

enum class AuthorSortOrder(val rawValue: String) {
  LATEST_ADDED("LATEST_ADDED"),
  NAME("NAME"),
  NAME_DESC("NAME_DESC"),
  RELEVANCE("RELEVANCE"),
  UNKNOWN__("UNKNOWN__"),
}
