/*
 * A cold flow: each collect subscribes to the event flow through a new PremiumMasteriesCollector.
 * Every upstream event list therefore reaches the collector as programs for the fixed masteries.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.quest.PremiumMasteryEntity
import com.obdavex.mva.today.domain.model.Program
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumMasteriesFlow(
  private val upstream: Flow<List<EventEntity>>,
  private val masteries: List<PremiumMasteryEntity>,
) : Flow<List<Program>> {
  override suspend fun collect(collector: FlowCollector<List<Program>>) {
    upstream.collect(PremiumMasteriesCollector(collector, masteries))
  }
}
