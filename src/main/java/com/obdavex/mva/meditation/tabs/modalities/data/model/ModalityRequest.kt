/*
 * Carries the inputs of one modality listing request; its empty companion object exists so that
 * companion extension functions can attach to it.
 */
package com.obdavex.mva.meditation.tabs.modalities.data.model

import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import unnamed.DurationOption
import unnamed.MeditationSortOption
import unnamed.PracticeType

data class ModalityRequest(
    val lang: String,
    val pageSize: Int,
    val modality: ModalityMeditationEntity.Modality,
    val bundles: List<String>,
    val fSort: MeditationSortOption,
    val practice: PracticeType,
    val fDuration: DurationOption,
) {
    companion object
}
