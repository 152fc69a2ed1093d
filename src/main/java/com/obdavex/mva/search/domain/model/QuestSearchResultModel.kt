/*
 * Domain quest search result, used to add and remove recent searches.
 */
package com.obdavex.mva.search.domain.model

data class QuestSearchResultModel(
    val questId: Long,
    val name: String,
    val coverAssetUrl: String,
    val authorName: String,
    val comingSoon: Boolean,
)
