/*
 * Holds quest, meditation-and-sound and outcome search sections, each a Data of results plus
 * header; the total and isEmpty read only the quest and meditationsAndSounds headers, never
 * outcomes.
 */
package com.obdavex.mva.search.domain.model

data class FederatedResults(
    val quest: Data<SearchResult.Quest>,
    val meditationsAndSounds: Data<SearchResult>,
    val outcomes: Data<SearchResult.Outcome>
) {
    fun getTotalCount(): Int =
        quest.header.c() + meditationsAndSounds.header.c()

    fun isEmpty(): Boolean =
        quest.header.c() == 0 && meditationsAndSounds.header.c() == 0

    data class Data<T : SearchResult>(
        val results: List<T>,
        val header: SearchResult.Header
    ) {

        constructor() : this(listOf(), SearchResult.Header.Basic(0))

        /**
         * A header c() of 25 with 10 loaded results gives 15.
         */
        fun getRemainingCount(): Int = header.c() - results.size

        fun hasResults(): Boolean = results.isNotEmpty()
    }
}
