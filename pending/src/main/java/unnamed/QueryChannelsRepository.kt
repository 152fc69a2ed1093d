/*
 * Declares suspending operations to query channels by filter and sort, to query a page by options,
 * and to clear.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

interface QueryChannelsRepository {
    suspend fun queryChannels(filter: FilterObject, sort: QuerySorter<Channel>)
    suspend fun queryChannelsPage(queryBy: ChannelsQueryOptions)
    suspend fun clear()
}
