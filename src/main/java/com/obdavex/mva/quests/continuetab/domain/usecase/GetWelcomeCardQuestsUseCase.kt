/*
 * Contract for a language-specific flow of welcome-card quests wrapped in MVResult.
 */
package com.obdavex.mva.quests.continuetab.domain.usecase

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.coroutines.flow.Flow

interface GetWelcomeCardQuestsUseCase {
  suspend fun getWelcomeCardQuests(languageCode: String): Flow<MVResult<List<Quest>>>
}
