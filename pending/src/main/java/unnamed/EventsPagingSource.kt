package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Paging source to load events data in pages.
 * @param eventsRemoteDataSource source the events are fetched from
 * @param networkId network whose events are loaded
 * @param eventStatusFilter only events with this status are loaded
 * @param eventItemFragmentToLiveClassModelMapper maps the loaded events to list items
 */
internal class EventsPagingSource(
    private val eventsRemoteDataSource: EventsRemoteDataSource,
    private val networkId: String,
    private val eventStatusFilter: EventStatusFilter,
    private val eventItemFragmentToLiveClassModelMapper: LiveClassMapper,
) : PagingSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            // A null key means the first page. Keys are cursors, so no previous key is ever
            // produced.
            val cursor = params.key
            val limit = params.loadSize
            // The filter is passed to the query by its name through safeValueOf.
            val filter = eventStatusFilter.name

            val client = (eventsRemoteDataSource as EventsRemoteDataSourceImpl).graphQlClient
            val query = EventsByNetworkIdQuery(
                networkId,
                limit,
                toOptionalInput(cursor),
                EventStatusFilter.safeValueOf(filter)
            )
            val data: EventsByNetworkIdData = getDataOrThrow(client.query(query))
            val items = eventItemFragmentToLiveClassModelMapper.mapToLiveClassItems(
                data.eventsByNetworkId.eventsConnection, eventStatusFilter
            )
            val pageInfo = data.eventsByNetworkId.eventsConnection.pageInfo.pageInfoFragment
            // A null next key tells Paging there are no more pages, even when endCursor is
            // present.
            val endCursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null
            // prevKey is null, so pages only append forward.
            LoadResult.Page(items, null, endCursor)
        } catch (exception: Exception) {
            // Any Exception from the query or the mapping becomes LoadResult.Error, which Paging
            // reports instead of crashing.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        // With a null key, a refresh always restarts from the first page rather than the current
        // position.
        return null
    }
}
