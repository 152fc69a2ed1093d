/*
 * Holds the parameters of a channel query. The filter and limit are required, and the offset,
 * sort, message limit and member limit have defaults.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.QuerySorter

public data class QueryChannelsRequest(
    val filter: FilterObject,
    val offset: Int = 0,
    val limit: Int,
    val querySort: QuerySorter<Channel> = QuerySortByField(),
    val messageLimit: Int = 0,
    val memberLimit: Int = 1,
) {
    public val g: Boolean = true
    public val h: Boolean = true

    /**
     * This is computed once, during construction. copy() calls the constructor again, so a copy
     * with a new querySort gets a fresh value.
     */
    @JvmField
    public val i = querySort.toDto()
}
