/*
 * Room table of featured meditations with a composite key of id and modality. Because of that key,
 * one id can appear once per modality.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import com.obdavex.mva.database.entities.author.Author

@Entity(primaryKeys = ["id", "modality"])
data class FeaturedMeditationEntity(
    val id: Long,
    val modality: ModalityMeditationEntity.Modality,
    val pos: Int,
    val title: String,
    val rating: Float?,
    val author: Author,
    val subtype: String?,
    val typename: String,
    val coverUrl: String?,
    val totalDuration: Double
)
