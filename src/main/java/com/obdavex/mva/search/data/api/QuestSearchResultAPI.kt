/*
 * Serializable quest search result; only comingSoon lacks a default, so decoding requires it.
 */
package com.obdavex.mva.search.data.api

import kotlinx.serialization.Serializable

@Serializable
data class QuestSearchResultAPI(
    val objectID: String? = null,
    val name: String? = null,
    val coverAssetUrl: String? = null,
    val comingSoon: Boolean,
    val authors: List<AuthorSearchResultAPI?>? = null
)
