/*
 * Holds the sort order, plus the offset and limits, for fetching one page of channels.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySorter

data class QueryChannelsPaginationRequest(
    val sort: QuerySorter<Channel>,
    val channelOffset: Int,
    val channelLimit: Int,
    val messageLimit: Int,
    val memberLimit: Int,
)
