/*
 * Describes a Room table row for a meditation shown under one modality, copied once per sort
 * order, duration filter and language.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import com.obdavex.mva.database.entities.author.Author

/**
 * Because the filter choices and language are part of the key, the same meditation id gets a
 * separate row for each combination of these values.
 */
@Entity(primaryKeys = ["id", "modality", "fSort", "fDuration", "lang"])
data class ModalityMeditationEntity(
    val id: Long,
    val pos: Int,
    val lang: String,
    val title: String,
    val rating: Float?,
    val author: Author,
    val subtype: String?,
    val typename: String,
    val coverUrl: String?,
    val modality: Modality,
    val fSort: FilterSort,
    val totalDuration: Double,
    val fDuration: FilterDuration
) {
    enum class Modality {
        HYPNOTHERAPY,
        VISUALIZATION,
        BREATHWORK,
        SOUND_HEALING
    }

    enum class FilterSort {
        LATEST, POPULARITY, TITLE_A_Z, TITLE_Z_A, DURATION_S, DURATION_L
    }

    enum class FilterDuration {
        ALL, LESS_5_MINS, FIVE_TEN_MINS, TEN_TWENTY_MINS, MORE_20_MINS
    }
}
