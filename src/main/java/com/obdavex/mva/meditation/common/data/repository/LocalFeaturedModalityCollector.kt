/*
 * Converts each list of featured meditation entities into modality meditations, element by element
 * and in the same order, and forwards the whole converted list downstream as one emission.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import kotlinx.coroutines.flow.FlowCollector

class LocalFeaturedModalityCollector(
  private val collector: FlowCollector<List<ModalityMeditation>>
) : FlowCollector<List<FeaturedMeditationEntity>> {

  override suspend fun emit(
    value: List<FeaturedMeditationEntity>
  ) {
    // An empty list is emitted as an empty list; totalDuration is widened to Float, and the lock
    // flag is the negation of the typename check.
    val result: List<ModalityMeditation> =
      value.map { item: FeaturedMeditationEntity ->
        ModalityMeditation(
          totalDuration = item.totalDuration.toFloat(),
          id = item.id,
          author = item.author,
          rating = item.rating,
          title = item.title,
          coverUrl = item.coverUrl,
          subtype = item.subtype,
          isSound = item.subtype.isSoundMeditation(),
          isLocked = !item.typename.isUnLockedMeditation()
        )
      }
    collector.emit(result)
  }
}
