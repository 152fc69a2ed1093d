/*
 * Wraps a one-shot repository fetch of welcome-card quests in a cold flow. Nothing is fetched
 * until the flow is collected, and each collection fetches again.
 */
package com.obdavex.mva.quests.continuetab.domain.usecase

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.repository.QuestsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import javax.inject.Inject

class GetWelcomeCardQuestsInteractor @Inject constructor(private val questsRepository: QuestsRepository) :
  GetWelcomeCardQuestsUseCase {

  override suspend fun getWelcomeCardQuests(languageCode: String): Flow<MVResult<List<Quest>>> = flow {
    try {
      val quests = questsRepository.getWelcomeCardQuests(languageCode)
      emit(MVResult.Success(quests))
    } catch (e: Exception) {
      // The exception type sets the error variant: an IOException becomes NetworkError, and any
      // other exception becomes GenericError.
      if (e is IOException) emit(MVResult.Error.NetworkError(e))
      else emit(MVResult.Error.GenericError(e))
    }
  }
}
