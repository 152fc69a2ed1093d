/*
 * Exposes rated meditation entity lists as RatedMeditation lists; collecting it collects the
 * upstream and converts each emitted list through RatedMeditationsCollector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalRatedMeditationsFlow(
  private val flow: Flow<List<RatedMeditationEntity>>
) : Flow<List<RatedMeditation>> {

  /**
   * The upstream is collected again on every call, each time with a new converter.
   */
  override suspend fun collect(collector: FlowCollector<List<RatedMeditation>>) {
    flow.collect(RatedMeditationsCollector(collector))
  }
}
