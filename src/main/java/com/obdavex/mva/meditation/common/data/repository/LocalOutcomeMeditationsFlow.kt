/*
 * Wraps a flow of outcome meditation entity lists so that collecting it collects the source
 * through LocalOutcomeMeditationsCollector, which passes domain outcome meditation lists to the
 * given collector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import com.obdavex.mva.meditation.recommended.domain.model.OutcomeMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalOutcomeMeditationsFlow(
  private val source: Flow<List<OutcomeMeditationEntity>>
) : Flow<List<OutcomeMeditation>> {

  override suspend fun collect(collector: FlowCollector<List<OutcomeMeditation>>) {
    source.collect(LocalOutcomeMeditationsCollector(collector))
  }
}
