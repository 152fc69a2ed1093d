/*
 * Repository contract for quest lists. It offers completed and enrolled lists wrapped in MVResult,
 * each with a forced-reload option, and a plain enrolled Flow. It also serves welcome card quests
 * by language and ML recommendations read either from the API or from stored data.
 */
package com.obdavex.mva.quests.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.today.domain.model.MLQuestModel
import kotlinx.coroutines.flow.Flow

interface QuestsRepository {
  suspend fun getCompletedQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>>

  suspend fun getEnrolledQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>>

  suspend fun getWelcomeCardQuests(languageCode: String): List<Quest>

  fun getEnrolledQuests(): Flow<List<Quest>>

  suspend fun getMLQuestsFromAPI(limit: Int): Flow<MVResult<List<MLQuestModel>>>

  suspend fun getMLQuestsFromDb(): Flow<MVResult<List<MLQuestModel>>>
}
