/*
 * Holds display fields for one recent-search entry, with Type telling which of four result kinds
 * it is.
 */
package com.obdavex.mva.search.domain.model

data class RecentSearch(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val author: String?,
    val comingSoon: Boolean,
    val type: Type
) {
    enum class Type {
        QUEST,
        MEDITATION,
        SOUND,
        OUTCOME
    }
}
