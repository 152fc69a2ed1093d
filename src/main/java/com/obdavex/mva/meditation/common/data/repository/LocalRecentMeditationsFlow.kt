/*
 * Turns recent meditation entity lists into lists of two-item rows of RecentMeditation, with
 * RecentMeditationsCollector doing the mapping and pairing on every upstream emission.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import com.obdavex.mva.meditation.tabs.all.domain.model.RecentMeditation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalRecentMeditationsFlow(
  private val flow: Flow<List<RecentMeditationEntity>>
) : Flow<List<List<RecentMeditation>>> {

  override suspend fun collect(collector: FlowCollector<List<List<RecentMeditation>>>) {
    flow.collect(RecentMeditationsCollector(collector))
  }
}
