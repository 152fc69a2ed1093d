/*
 * Contract for a flow of enrolled quests, each emission wrapped in MVResult.
 */
package com.obdavex.mva.quests.continuetab.domain.usecase

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.coroutines.flow.Flow

interface GetEnrolledQuestsUseCase {
  suspend fun getEnrolledQuests(forceRefresh: Boolean): Flow<MVResult<List<Quest>>>
}
