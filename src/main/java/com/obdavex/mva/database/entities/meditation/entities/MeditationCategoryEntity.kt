/*
 * Room table of meditation categories keyed by id. Every field except title and id has a default,
 * so callers can leave them out.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MeditationCategoryEntity(
    val pos: Int = 0,
    val title: String,
    val channelId: Long = 0L,
    @PrimaryKey
    val id: Long,
    val coverUrl: String? = null,
    val featured: Boolean = false
)
