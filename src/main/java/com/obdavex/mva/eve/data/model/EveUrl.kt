/*
 * Pairs a URL string with its description, compared by value.
 */
package com.obdavex.mva.eve.data.model

data class EveUrl(
    val url: String,
    val description: String
)
