package unnamed

/**
 * Networks, people and events each keep their own count, result list and cursor, independent of
 * each other. A null cursor with results present means there is no further page.
 */
data class CommunitySearchUiState(
    val query: String = "",
    val isLoading: Boolean = false,
    val showTabs: Boolean = false,
    val selectedTab: SearchTab? = null,
    val networksSearchResultsCount: Int = 0,
    val peopleSearchResultsCount: Int = 0,
    val eventsSearchResultsCount: Int = 0,
    val networksSearchResults: List<CommunityNetworkModel> = emptyList(),
    val peopleSearchResults: List<CommunityPersonModel> = emptyList(),
    val eventsSearchResults: List<CommunityEventModel> = emptyList(),
    val networksNextCursor: String? = null,
    val peopleNextCursor: String? = null,
    val eventsNextCursor: String? = null,
    val error: String? = null,
    val loggedInUserId: String? = null
)

data class CommunityNetworkModel(
    val networkId: String,
    val title: String,
    val imageUrl: String?,
    val usersCount: Int,
    val isMember: Boolean
)

data class CommunityPersonModel(
    val userId: String,
    val auth0UserId: String,
    val name: String,
    val avatar: String?,
    val profession: String?,
    val primaryStatus: String?
)

data class CommunityEventModel(
    val eventId: String,
    val title: String?,
    val imageUrl: String?,
    val eventDate: String?,
    val rsvpStatus: String?
)

/** The outcome of a friend request action for [guestId]: "outcoming" once sent, null once cancelled, "error" on failure. */
data class FriendRequestStatus(val status: String?, val guestId: String)
