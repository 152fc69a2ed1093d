/*
 * Supplies a Paging 3 pager with Name items for one event, fetched from RemoteDataSourceImpl ten
 * at a time by string cursor, paging forward only.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

class EventPagingSource(
    private val remoteDataSource: RemoteDataSource,
    private val eventId: String,
    private val filter: String?
) : PagingSource<String, Name>() {

    /**
     * Returning null makes a refresh start again from the first page rather than near the last
     * viewed item.
     */
    override fun getRefreshKey(state: PagingState<String, Name>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Name> {
        return try {
            val endCursor = params.key
            val page = (remoteDataSource as RemoteDataSourceImpl).fetchPagedNames(10, eventId, endCursor, filter)

            // nextKey is the end cursor only while hasNextPage is true. A null key ends the list.
            LoadResult.Page(
                data = page.first,
                prevKey = null,
                nextKey = if (page.second.hasNextPage) page.second.endCursor else null
            )
        } catch (e: Exception) {
            // Any exception, including a failed cast of the data source, becomes an error result
            // instead of escaping the pager.
            LoadResult.Error(e)
        }
    }
}
