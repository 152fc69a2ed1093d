/*
 * Runs a chat channel list screen by querying channels with a base filter, a consent exclusion and
 * optional search text. It exposes Compose state for the list. Construction sets up the query
 * holder, the selection, user and mute state, then launches startChannelQuery, whose result
 * replaces channelsJob. refresh later reads that value to query again with the current filter,
 * sort and search text. filterFlow and sortFlow feed filteredChannels. leaveChannel and
 * deleteChannel clear the selected and pending channel before sending their request.
 */
package com.obdavex.connections.features.chat.customcontrollers

import Ar.a_2

import No.r0_2

import Ro.f_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import channellist.ChannelListEventHandlerFactory
import channellist.ChannelListState

import ea.h_2

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class MVChannelListViewModel(
    private val chatClient: r0_2,
    initialSort: QuerySortByField<Channel>,
    public val baseFilter: FilterObject,
    public val channelRepository: ChannelListEventHandlerFactory,
) : ViewModel() {
    /**
     * startChannelQuery sends this sorter, while refresh reads sortFlow instead; both start from
     * the same initialSort.
     */
    public open val sorter: QuerySorter<Channel> = initialSort
    /**
     * These three values are passed by position after the sort into the request built in
     * startChannelQuery, so their order there matters.
     */
    public open val pageSize: Int = 30
    public open val loadMoreSize: Int = 30
    public open val prefetchThreshold: Int = 3

    /**
     * Nullable on purpose: refresh returns early on null, and filteredChannels drops null through
     * filterNotNull, keeping the last pair.
     */
    private val filterFlow: MutableStateFlow<FilterObject?> = MutableStateFlow(baseFilter)
    private val sortFlow: MutableStateFlow<QuerySorter<Channel>> = MutableStateFlow(initialSort)
    /**
     * combine emits a new filter and sort pair whenever either flow changes, but only once both
     * have a value.
     */
    public open val filteredChannels: Flow<Yp.c> =
        combine(filterFlow.filterNotNull(), sortFlow) { filter, sort -> Yp.c(filter, sort) }

    /**
     * An empty string means no search term, so buildQueryFilter adds only the consent clause.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    private val uiState: MutableState<ChannelListState> = mutableStateOf(ChannelListState())

    /**
     * Holds null until startChannelQuery replaces it, and refresh sends nothing while this value
     * or its nested values are null.
     */
    private var channelsJob: StateFlow<Dr.c?>

    /**
     * Both holders are reset to null by leaveChannel and deleteChannel before their request is
     * sent.
     */
    private var selectedChannel: MutableState<Channel?>
    private var pendingChannel: MutableState<Channel?>

    public open val userState: StateFlow<User?>
    public open val mutedChannels: StateFlow<List<ChannelMute>>

    // Hides channels that carry a "consent_<current user id>" field
    public fun applyConsentFilter(baseFilter: FilterObject): FilterObject {
        // The single notExists clause is wrapped in its own and() before being joined with
        // baseFilter.
        return Filters.and(
            baseFilter,
            Filters.and(Filters.notExists("consent_" + chatClient.p()?.id.orEmpty()))
        )
    }

    public fun getUiState(): ChannelListState {
        return uiState.value
    }

    public fun isChannelMuted(cid: String): Boolean {
        // A linear scan over every mute that returns true on the first matching cid, and false
        // when the list is empty.
        return (mutedChannels.value.any { mute ->
            cid == mute.channel.cid
        })
    }

    public fun refresh() {
        // When offline, nothing changes: the refreshing flag is not set and no request is sent.
        if (chatClient.t.d.value == ConnectionState.Offline) return
        val parsedFilter = filterFlow.value ?: return

        val specifiedSort = sortFlow.value
        val pair = Yp.c(parsedFilter, specifiedSort)

        // The flag is set before the nested values below are checked. If any of them is null, no
        // query runs and nothing here clears the flag.
        uiState.value =
            uiState.value.copy(
                isRefreshing = true
            )

        // Re-queries from the next page request, with the current filter and sort
        channelsJob.value?.v?.value?.let {
            // The filter is rebuilt from searchQuery at this moment, so the latest text from
            // updateSearchQuery takes effect on refresh.
            chatClient
                .C(
                    f_2.a(
                        it,
                        buildQueryFilter(pair.a, searchQuery.value),
                        0,
                        pair.b,
                        54
                    )
                )
                // The flag is cleared when the query returns, whether it succeeded or failed.
                .enqueue { uiState.value = uiState.value.copy(isRefreshing = false) }
        }
    }

    /**
     * The request is enqueued without a callback, so its result does not reach uiState.
     */
    public fun leaveChannel(channel: Channel) {
        selectedChannel.value = null
        pendingChannel.value = null
        chatClient
            .b_2
            .b(channel.type, null, channel.id)
            .enqueue()
    }

    /**
     * It clears the selection the same way as leaveChannel, then enqueues the delete with only
     * type and id and no result handling.
     */
    public fun deleteChannel(channel: Channel) {
        selectedChannel.value = null
        pendingChannel.value = null
        chatClient
            .b_2
            .y(channel.type, channel.id)
            .enqueue()

    }

    /**
     * Uses baseFilter and an empty search instead of filterFlow and searchQuery, so the first
     * query carries no search text.
     */
    public fun startChannelQuery() {
        val request =
            f_2(
                buildQueryFilter(baseFilter, ""),
                0,
                pageSize,
                sorter,
                prefetchThreshold,
                loadMoreSize
            )

        // Reassigns channelsJob to a new flow, which refresh reads on its next call.
        channelsJob = h_2.d0(chatClient, request, channelRepository, viewModelScope)
    }

    public fun buildQueryFilter(baseFilter: FilterObject, query: String): FilterObject {
        // Example: query "ann" gives and(baseFilter, or(autocomplete on channel name, member name
        // and last message sender name), the consent clause on baseFilter). An empty query gives
        // only the consent clause.
        return if (query.length > 0) {
            Filters.and(
                baseFilter,
                Filters.or(
                    Filters.autocomplete("name", query),
                    Filters.autocomplete("member.user.name", query),
                    Filters.autocomplete("lastMessage.user.name", query)
                ),
                applyConsentFilter(
                    baseFilter
                )
            )
        } else {
            applyConsentFilter(baseFilter)
        }
    }

    public fun updateSearchQuery(newQuery: String) {
        // Only stores the text; no query runs until refresh is called.
        searchQuery.value = newQuery
    }

    /**
     * Every field is assigned before the launch, so startChannelQuery sees a fully built instance.
     */
    init {
        channelsJob = MutableStateFlow(null)
        selectedChannel = mutableStateOf(null)
        pendingChannel = mutableStateOf(null)
        userState = chatClient.t.e
        // The cast throws ClassCastException if the returned object is not an a_2.
        mutedChannels = (h_2.Q(chatClient) as a_2).g
        viewModelScope.launch {
            startChannelQuery()
        }
    }
}
