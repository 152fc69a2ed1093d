/*
 * Describes a Room table row tying a meditation resource to a category, with its position, title,
 * author, cover and total duration.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import com.obdavex.mva.database.entities.author.Author

/**
 * The key pairs id with categoryId, so the same resource may appear under several categories, once
 * per category.
 */
@Entity(primaryKeys = ["id", "categoryId"])
data class MeditationCategoryResourceEntity(
    val id: Long,
    val pos: Int,
    val title: String,
    val rating: Float?,
    val author: Author,
    val categoryId: Long,
    val subtype: String?,
    val coverUrl: String,
    val totalDuration: Double,
    val typename: String
)
