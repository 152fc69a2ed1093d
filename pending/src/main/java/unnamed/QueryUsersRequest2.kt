/*
 * Users query request with a fixed default sort. Equality and hashing cover filter, limit and
 * sort, while offset and presence appear only as constants.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

internal class QueryUsersRequest(
    val filter: FilterObject,
    val limit: Int,
) {
    val querySort: QuerySortByField<Any> = QuerySortByField()
    /**
     * The sort DTO is computed once, at construction, from the default sort.
     */
    val querySortDto = querySort.toDto()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is QueryUsersRequest && other.filter == filter && other.limit == limit && other.querySort == querySort
    }

    /**
     * Folds the terms in order (filter, 0, limit, sort), then multiplies once more, so equal
     * requests always hash equally.
     */
    override fun hashCode(): Int {
        var result = filter.hashCode()
        // offset is always 0
        result = result * 31 + 0
        result = result * 31 + limit
        result = result * 31 + querySort.hashCode()
        // presence is always false
        return result * 31
    }

    override fun toString(): String {
        return "QueryUsersRequest(filter=$filter, offset=0, limit=$limit, querySort=$querySort, presence=false)"
    }

}
