/*
 * Holds one resource's display data; totalDuration is a String, so it must be parsed before any
 * arithmetic.
 */
package com.obdavex.mva.eve.data.model

data class EveResource(
    val id: String,
    val title: String,
    val totalDuration: String,
    val subtype: String,
    val averageRating: Float,
    val coverAsset: String,
    val author: Author,
    val tags: List<String>,
)
