/*
 * Domain model of a recommended meditation; unlike OutcomeMeditation it carries an Author object,
 * outcome, description, duration bucket, free flag, subtype and background URL.
 */
package com.obdavex.mva.meditation.recommended.domain.model

import com.obdavex.mva.database.entities.author.Author

data class RecommendedMeditation(
    val id: Long,
    val title: String,
    val rating: Float,
    val author: Author,
    val outcome: String,
    val isFree: Boolean,
    val isSound: Boolean,
    val coverUrl: String?,
    val totalDuration: Float,
    val description: String,
    val durationBucket: String,
    val isLocked: Boolean,
    val subtype: String?,
    val backgroundUrl: String?
)
