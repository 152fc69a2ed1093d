/*
 * Serializable author entry in search results; a missing name decodes as null.
 */
package com.obdavex.mva.search.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AuthorSearchResultAPI(
    val name: String? = null
)
