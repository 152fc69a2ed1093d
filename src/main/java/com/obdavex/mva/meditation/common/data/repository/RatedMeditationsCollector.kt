/*
 * Maps each emitted list of RatedMeditationEntity to RatedMeditation models, one output list per
 * input list, and forwards it to the wrapped collector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import kotlinx.coroutines.flow.FlowCollector

class RatedMeditationsCollector<T>(
  private val collector: FlowCollector<List<RatedMeditation>>
) : FlowCollector<T> {

  /**
   * Only the List itself is checked by this cast; elements of another type throw
   * ClassCastException when the mapping reads them.
   */
  override suspend fun emit(value: T) {
    collector.emit((value as List<RatedMeditationEntity>).map {
      RatedMeditation(
        id = it.id,
        type = when (it.type) {
          RatedMeditationEntity.Type.TOP_RATED -> RatedMeditation.Type.TOP_RATED
          RatedMeditationEntity.Type.POPULAR -> RatedMeditation.Type.POPULAR
          RatedMeditationEntity.Type.FREE -> RatedMeditation.Type.FREE
        },
        title = it.title,
        rating = it.rating,
        coverUrl = it.coverUrl,
        author = it.author,
        isSound = it.subtype.isSoundMeditation(),
        totalDuration = it.totalDuration.toFloat(),
        subtype = it.subtype,
        isLocked = it.typename.isUnLockedMeditation().not()
      )
    })
  }
}
