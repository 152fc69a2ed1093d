package com.obdavex.mva.quests.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QuestsRepositoryImpl(private val questsRemoteDataSource: QuestsRemoteDataSource) : QuestsRepository {

  // Last list fetched per progress filter; served again unless a refresh is forced.
  private val questsByProgress = ConcurrentHashMap<String, List<Quest>>()

  override suspend fun getCompletedQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>> =
    getQuestsWithState(PROGRESS_COMPLETED, forceRefresh)

  override suspend fun getEnrolledQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>> =
    getQuestsWithState(PROGRESS_ONGOING, forceRefresh)

  override suspend fun getWelcomeCardQuests(languageCode: String): List<Quest> =
    questsRemoteDataSource.getWelcomeCardQuests(languageCode)

  override fun getEnrolledQuests(): Flow<List<Quest>> = flow {
    val quests = questsRemoteDataSource.getQuests(PROGRESS_ONGOING)
    questsByProgress[PROGRESS_ONGOING] = quests
    emit(quests)
  }

  private fun getQuestsWithState(progressType: String, forceRefresh: Boolean): Flow<MVResult<List<Quest>>> = flow {
    val cached = questsByProgress[progressType]
    if (!forceRefresh && cached != null) {
      emit(cached.toResult())
      return@flow
    }
    emit(MVResult.Loading())
    val quests = try {
      questsRemoteDataSource.getQuests(progressType)
    } catch (e: Exception) {
      if (e is IOException) emit(MVResult.Error.NetworkError(e))
      else emit(MVResult.Error.GenericError(e))
      return@flow
    }
    questsByProgress[progressType] = quests
    emit(quests.toResult())
  }

  private fun List<Quest>.toResult(): MVResult<List<Quest>> =
    if (isEmpty()) MVResult.Empty(this) else MVResult.Success(this)

  private companion object {
    const val PROGRESS_ONGOING = "ongoing"
    const val PROGRESS_COMPLETED = "completed"
  }
}
