/*
 * Manages the state for loading users who can be invited. It posts a loading state and runs either
 * an unfiltered fetch or a query fetch. Every fetch runs in primaryJob, so a new query cancels the
 * one in flight.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class EventInviteViewModel(
    val eventInviteNetworkRepository: EventInviteNetworkRepository,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(dispatcher) {
    var searchQuery: String? = null
    var pendingQuery: String? = null
    var isRefreshing: Boolean = false

    val lazyState = MutableStateFlow(
        EventInviteeListModel()
    )

    /**
     * The loading state is posted at construction, before onInitialize runs, and onInitialize
     * posts it again.
     */
    init {
        stateLiveData.postValue(
            LoadingState()
        )
    }

    override fun onInitialize() {
        stateLiveData.postValue(
            LoadingState()
        )
        // This launch is stored in primaryJob, so setQuery cancels it.
        primaryJob = launchAction {
            fetchInvitableUsers()
        }
        // setQuery immediately cancels the fetch launched above and starts a replacement. With a
        // null or blank stored query, that replacement is another unfiltered fetch.
        setQuery(searchQuery)
    }

    fun setQuery(query: String?) {
        this.searchQuery = query
        // Null, empty and whitespace-only queries all fall back to the full list. For example, "
        // " is blank and triggers fetchInvitableUsers.
        if (query.isNullOrBlank().not()) {
            primaryJob?.cancel()
            primaryJob = launchAction {
                fetchInvitableUsersByQuery(query ?: "")
            }
        } else {
            primaryJob?.cancel()
            primaryJob = launchAction {
                fetchInvitableUsers()
            }
        }
    }

}
