package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

/**
 * Data class to hold query configuration
 */
data class QueryConfig(
    val filters: FilterObject,
    val querySort: QuerySorter<Channel>
)
