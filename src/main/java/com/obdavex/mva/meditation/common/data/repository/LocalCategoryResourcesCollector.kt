/*
 * Converts each emitted list of category resource entities into domain resources and forwards the
 * whole list to the wrapped collector, one emission per input list, with empty lists forwarded as
 * empty.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource
import kotlinx.coroutines.flow.FlowCollector

internal class LocalCategoryResourcesCollector(
  private val downstream: FlowCollector<List<MeditationCategoryResource>>
) : FlowCollector<List<MeditationCategoryResourceEntity>> {

  override suspend fun emit(value: List<MeditationCategoryResourceEntity>) {
    // totalDuration is widened to Float and isSound comes from subtype. isLocked is the negation
    // of isUnLockedMeditation on typename, so a typename that tests as unlocked yields isLocked
    // false.
    downstream.emit(
      value.map { item ->
        MeditationCategoryResource(
          totalDuration = item.totalDuration.toFloat(),
          id = item.id,
          author = item.author,
          rating = item.rating,
          title = item.title,
          subtype = item.subtype,
          coverUrl = item.coverUrl,
          isSound = item.subtype.isSoundMeditation(),
          isLocked = !item.typename.isUnLockedMeditation()
        )
      }
    )
  }
}
