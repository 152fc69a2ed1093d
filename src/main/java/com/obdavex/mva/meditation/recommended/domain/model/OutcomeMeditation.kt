/*
 * Domain model of an outcome meditation, holding display fields plus sound and lock flags.
 */
package com.obdavex.mva.meditation.recommended.domain.model

data class OutcomeMeditation(
    val id: Long,
    val title: String,
    val rating: Float,
    val author: String,
    val isSound: Boolean,
    val coverUrl: String?,
    val totalDuration: Float,
    val isLocked: Boolean
)
