/*
 * Exposes recommended meditation entity lists as RecommendedMeditation lists; each upstream
 * emission is converted by RecommendedMeditationsCollector and passed straight to the downstream
 * collector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import com.obdavex.mva.meditation.recommended.domain.model.RecommendedMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalRecommendedMeditationsFlow(
  private val flow: Flow<List<RecommendedMeditationEntity>>
) : Flow<List<RecommendedMeditation>> {

  override suspend fun collect(collector: FlowCollector<List<RecommendedMeditation>>) {
    flow.collect(RecommendedMeditationsCollector(collector))
  }
}
