/*
 * Exposes stored YourQuestEntity lists as Program lists. Each collect runs the upstream through a
 * new YourProgramsCollector, so every upstream emission produces one converted emission.
 */
package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.database.entities.quest.YourQuestEntity
import com.obdavex.mva.today.domain.model.Program
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YourProgramsFlow(
  private val upstream: Flow<List<YourQuestEntity>>
) : Flow<List<Program>> {
  override suspend fun collect(collector: FlowCollector<List<Program>>) {
    upstream.collect(YourProgramsCollector(collector))
  }
}
