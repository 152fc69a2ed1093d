/*
 * Describes one resource in a category: its author, optional rating, subtype and cover, total
 * duration, and sound and locked flags.
 */
package com.obdavex.mva.meditation.category.domain.model

import com.obdavex.mva.database.entities.author.Author

data class MeditationCategoryResource(
    val id: Long,
    val title: String,
    val rating: Float?,
    val author: Author,
    val subtype: String?,
    val isSound: Boolean,
    val coverUrl: String?,
    val totalDuration: Float,
    val isLocked: Boolean,
)
