/*
 * Maps each emitted list of RecommendedMeditationEntity to RecommendedMeditation models and
 * forwards it, filling nullable text and image fields with defaults.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import com.obdavex.mva.meditation.recommended.domain.model.RecommendedMeditation
import kotlinx.coroutines.flow.FlowCollector

class RecommendedMeditationsCollector<T>(
  private val collector: FlowCollector<List<RecommendedMeditation>>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    collector.emit((value as List<RecommendedMeditationEntity>)
        .map {
          RecommendedMeditation(
            id = it.id,
            title = it.title,
            rating = it.rating,
            author = it.author,
            outcome = it.outcome ?: "",
            isFree = it.isFree,
            coverUrl = it.coverUrl,
            description = it.description ?: "",
            backgroundUrl = it.backgroundUrl ?: it.coverUrl,
            totalDuration = it.totalDuration.toFloat(),
            durationBucket = it.durationBucket,
            subtype = it.subtype,
            isSound = it.subtype.isSoundMeditation(),
            isLocked = it.typename.isUnLockedMeditation().not()
          )
        })
  }
}
