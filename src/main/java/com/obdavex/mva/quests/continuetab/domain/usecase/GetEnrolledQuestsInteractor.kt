/*
 * Implements the enrolled-quests use case by handing the call to QuestsRepository. Its result flow
 * and refresh behaviour come from the repository unchanged.
 */
package com.obdavex.mva.quests.continuetab.domain.usecase

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.repository.QuestsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetEnrolledQuestsInteractor @Inject constructor(private val questsRepository: QuestsRepository) :
  GetEnrolledQuestsUseCase {

  /**
   * The repository decides what forceRefresh does and which states the flow emits.
   */
  override suspend fun getEnrolledQuests(forceRefresh: Boolean): Flow<MVResult<List<Quest>>> =
    questsRepository.getEnrolledQuestsWithState(forceRefresh)
}
