/*
 * Converts each list of outcome meditation entities into domain outcome meditations in the same
 * order, and emits the converted list once for each upstream list.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import com.obdavex.mva.meditation.recommended.domain.model.OutcomeMeditation
import kotlinx.coroutines.flow.FlowCollector

class LocalOutcomeMeditationsCollector(
  private val collector: FlowCollector<List<OutcomeMeditation>>
) : FlowCollector<List<OutcomeMeditationEntity>> {

  override suspend fun emit(value: List<OutcomeMeditationEntity>) {
    // A null rating becomes 0f, isSound is derived from the entity type, and isLocked is taken
    // directly from the entity rather than computed.
    val meditations = value.map { meditationEntity ->
      OutcomeMeditation(
        id = meditationEntity.id,
        title = meditationEntity.title,
        rating = meditationEntity.rating ?: 0f,
        author = meditationEntity.author,
        isSound = meditationEntity.type.isSoundMeditation(),
        coverUrl = meditationEntity.coverUrl,
        totalDuration = meditationEntity.totalDuration.toFloat(),
        isLocked = meditationEntity.isLocked
      )
    }

    collector.emit(meditations)
  }
}
