/*
 * Wraps one page of typed API search results with its header, with value equality over both.
 */
package com.obdavex.mva.search.data.api

class PaginatedResults<T : SearchResultAPI>(
    val header: SearchResultAPI.Header,
    val results: List<T>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased at runtime, so the check uses a star projection.
        if (other !is PaginatedResults<*>) return false
        return results == other.results && header == other.header
    }

    override fun hashCode(): Int = results.hashCode() * 31 + header.hashCode()

    override fun toString(): String = "PaginatedResults(results=$results, header=$header)"
}
