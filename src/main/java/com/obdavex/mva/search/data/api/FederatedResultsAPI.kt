/*
 * Carries the search API's three optional sections; Data is not a data class, so it gets value
 * equality over header and results by hand.
 */
package com.obdavex.mva.search.data.api

data class FederatedResultsAPI(
    val quest: Data?,
    val meditation: Data?,
    val outcome: Data?
) {

    class Data(
        val header: SearchResultAPI.Header,
        val results: List<SearchResultAPI>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return results == other.results && header == other.header
        }

        /**
         * Built from the same two fields as equals, so equal objects always hash alike.
         */
        override fun hashCode(): Int = results.hashCode() * 31 + header.hashCode()

        override fun toString(): String = "Data(results=$results, header=$header)"
    }
}
