/*
 * Holds, as one immutable value, everything a people-search screen shows at one moment, so a
 * change is made by copying the state with new fields.
 */
package unnamed

import com.obdavex.mva.database.entities.person.PersonEntity

/**
 * As a data class, two states with equal fields compare equal, and copy() keeps every field not
 * named.
 */
data class SearchPeopleUIState(
    val isLoading: Boolean,
    val isShowFullSearchResult: Boolean,
    val searchQuery: String?,
    val isError: Boolean,
    val searchResultCount: Int?,
    val messageId: Int?,
    val viewUserMiniProfileEvent: ReportStatus2,
    val selectedViewableProfile: PersonEntity.PersonSearchResultEntity?,
    val actionOnUserUIState: ActionOnUserUIState?,
    val recentlySearchedPeopleList: List<Any?>?,
    val searchResults: SearchResultsFlow,
    val snackbarState: FriendStatusUiMessage,
)
