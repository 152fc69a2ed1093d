/*
 * Walks subTabs in order and returns the index of the first tab whose FederatedResults section has
 * a positive header value, falling back to 0 when results are null or no tab matches.
 */
package com.obdavex.mva.search.domain.model

import flow.MeditationItem

data class SearchResultSubTabs(
    val flows: List<MeditationItem>,
    val subTabs: List<SearchTab>
) {
    fun indexOfFirstPopulatedTab(results: FederatedResults?): Int {
        // Find the tab with content, prioritizing earlier tabs, or select the first tab if no results
        if (results == null) return 0

        subTabs.forEachIndexed { index, tab ->
            when (tab) {
                SearchTab.PROGRAMS -> if (results.quest.header.c() > 0) return index
                // Requires the meditationsAndSounds header to be a Filter.Meditation, else the
                // cast throws ClassCastException; e.g. with PROGRAMS at 0 empty and f().c() of 3,
                // this returns 1.
                SearchTab.MEDITATIONS -> if (results.meditationsAndSounds.header.let { (it as SearchResult.Header.Filter.Meditation).f().c() } > 0) return index
                SearchTab.SOUNDS -> if (results.meditationsAndSounds.header.let { (it as SearchResult.Header.Filter.Meditation).i().c() } > 0) return index
                else -> throw IllegalArgumentException("Unsupported tab: $tab")
            }
        }

        return 0
    }
}
