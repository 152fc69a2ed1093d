/*
 * Immutable quest details: rating, lesson and day counts, cover asset and authors.
 */
package com.obdavex.mva.eve.data.model

data class EveQuest(
    val id: String,
    val name: String,
    val duration: String,
    val averageRating: Float,
    val lessonsCount: Int,
    val daysCount: Int,
    val coverAsset: String,
    val authors: List<Author>,
)
