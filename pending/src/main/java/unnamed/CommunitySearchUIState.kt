/*
 * Immutable snapshot of a community search: the query, loading, tab and mode state, an error type
 * and logged-in user id, plus for networks, people and events each a count, a list of nullable
 * strings and a nullable cursor.
 */
package unnamed

data class CommunitySearchUIState(
    val query: String,
    val isLoading: Boolean?,
    val showTabs: Boolean,
    val searchMode: SearchMode,
    val selectedTab: CommunityTab?,
    val networksSearchResultsCount: Int,
    val peopleSearchResultsCount: Int,
    val eventsSearchResultsCount: Int,
    val networksSearchResults: List<String?>,
    val peopleSearchResults: List<String?>,
    val eventsSearchResults: List<String?>,
    val networksCursor: String?,
    val peopleCursor: String?,
    val eventsCursor: String?,
    val errorType: NetworkErrorType?,
    val loggedInUserId: String?
)
