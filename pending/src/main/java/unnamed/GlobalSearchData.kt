/*
 * Apollo operation data that wraps the globalSearch result, with a compact toString.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class GlobalSearchData(
    val globalSearch: GlobalSearch,
) : Operation.Data {
    override fun toString(): String = "Data(globalSearch=$globalSearch)"
}
