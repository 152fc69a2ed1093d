/*
 * Holds the query inputs and screen state for a channel list, and runs a paged channel query
 * through the chat client. Construction launches startChannelsPaging, which builds the first
 * request and stores the state holder that AnrEnvironment.queryChannelsAsState returns in
 * channelsJob. refreshChannels later takes that holder's current request and sends it again with
 * the latest filter, sort and search text. Until paging has started, refreshChannels does nothing.
 * hideChannel and deleteChannel clear the pending and selected channel before sending their API
 * calls.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChannelListViewModel(
    val chatClient: ChatClient2,
    initialSort: QuerySortByField<Channel>,
    initialFilters: FilterObject,
    val chatEventHandlerFactory: ChannelStateFactory
) : ViewModel() {

    /**
     * sorter and filters feed only the first request built in startChannelsPaging; refreshChannels
     * reads sortFlow and filtersFlow instead.
     */
    val sorter: QuerySorter<Channel> = initialSort
    val filters = initialFilters
    /**
     * pageSize becomes the request limit, pageLimit becomes memberLimit and prefetchCount becomes
     * messageLimit.
     */
    val pageSize = 30
    val pageLimit = 30
    val prefetchCount = 3

    val filtersFlow = MutableStateFlow<FilterObject?>(initialFilters)
    val sortFlow = MutableStateFlow<QuerySorter<Channel>>(initialSort)
    val channelsFlow = CombinedFlow(FlowTransform(filtersFlow, 5), sortFlow, FilterSortCombiner(3, 1, null))

    /**
     * updateSearchQuery only stores the text here; refreshChannels reads it the next time it sends
     * the request again.
     */
    val searchQueryFlow = MutableStateFlow("")

    val uiStateHolder = mutableStateOf(
        ChannelListState()
    )

    val pendingChannel = mutableStateOf<Channel?>(null)
    val selectedChannel = mutableStateOf<Channel?>(null)

    val initializationStateFlow = chatClient.clientState.initializationState
    val mutedChannelsFlow =
        AnrEnvironment.globalState(chatClient).channelMutes

    /**
     * Starts as a holder of null, so refreshChannels returns early until startChannelsPaging
     * replaces it.
     */
    var channelsJob: StateFlow<ConsentQueryHolder?> = MutableStateFlow<ConsentQueryHolder?>(null)

    init {
        CoroutineLauncher.launch(viewModelScope) {
            startChannelsPaging()
        }
    }

    /**
     * With a non-empty query, a channel must pass the base filter and the consent filter, and must
     * match the query by autocomplete on its name, a member's name or the last message sender's
     * name. An empty query gives only the base filter plus the consent filter.
     */
    fun buildSearchFilter(filter: FilterObject, searchQuery: String): FilterObject {
        return if (searchQuery.isNotEmpty()) {
            Filters.and(
                filter,
                Filters.or(
                    Filters.autocomplete("name", searchQuery),
                    Filters.autocomplete("member.user.name", searchQuery),
                    Filters.autocomplete("lastMessage.user.name", searchQuery)
                ),
                filter.applyConsentFilter()
            )
        } else {
            filter.applyConsentFilter()
        }
    }

    /**
     * Keeps only channels that lack a field named "consent_" followed by the current user id; for
     * user u42 that field is "consent_u42".
     */
    fun FilterObject.applyConsentFilter(): FilterObject {
        val currentUserId = chatClient.getCurrentUser()?.id.orEmpty()
        val noConsentFilter = Filters.and(Filters.notExists("consent_".concat(currentUserId)))
        return Filters.and(this, noConsentFilter)
    }

    fun getUiState(): ChannelListState = uiStateHolder.value

    /**
     * Checks the current snapshot of mutedChannelsFlow by cid; an empty mute list gives false.
     */
    fun isChannelMuted(cid: String): Boolean {
        val muted = mutedChannelsFlow.value
        return muted.any { cid == it.channel.cid }
    }

    /**
     * Returns without querying when the connection is offline or filtersFlow holds null. isLoading
     * is set false before the request check, so the flag is reset even when no query goes out.
     */
    fun refreshChannels() {
        if (chatClient.clientState.connectionState.value == ConnectionState.Offline) {
            return
        }
        val filter = filtersFlow.value ?: return
        val sort = sortFlow.value
        uiStateHolder.value = getUiState().copy(isLoading = false)

        val consentQuery = channelsJob.value
        // Copying the holder's last request keeps its limits and paging values while only the
        // filter and sort are replaced.
        val latestRequest = consentQuery?.channelsState?.currentRequest?.value as QueryChannelsRequest2? ?: return

        chatClient.queryChannels(
            latestRequest.copy(
                filter = buildSearchFilter(filter, searchQueryFlow.value),
                querySort = sort
            )
        ).enqueue()
    }

    /**
     * Both selections are cleared before the asynchronous call, whatever the call's outcome.
     */
    fun hideChannel(channel: Channel) {
        selectedChannel.value = null
        pendingChannel.value = null
        chatClient.api.hide(channel.type, channel.id).enqueue()
    }

    /**
     * Runs once from init; reassigning channelsJob is what lets refreshChannels find a current
     * request.
     */
    fun startChannelsPaging() {
        val searchFilter = buildSearchFilter(
            filter = filters,
            searchQuery = ""
        )
        val initialRequest = QueryChannelsRequest2(
            filter = searchFilter,
            limit = pageSize,
            querySort = sorter,
            messageLimit = prefetchCount,
            memberLimit = pageLimit
        )
        // The returned holder is tied to viewModelScope, so it lives as long as this view model.
        channelsJob = AnrEnvironment.queryChannelsAsState(
            chatClient,
            initialRequest,
            chatEventHandlerFactory,
            viewModelScope
        )
    }

    fun updateSearchQuery(newQuery: String) {
        searchQueryFlow.value = newQuery
    }

    fun deleteChannel(channel: Channel) {
        selectedChannel.value = null
        pendingChannel.value = null
        chatClient.api.delete(channel.type, channel.id).enqueue()
    }
}
