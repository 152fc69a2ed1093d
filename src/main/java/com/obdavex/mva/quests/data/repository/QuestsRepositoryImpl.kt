/*
 * Serves quest lists from the remote source through an in-memory cache keyed by progress filter,
 * and keeps the last ML recommendations in memory. The completed and enrolled state flows share
 * getQuestsWithState, which emits the cached list unless forced and otherwise fetches, stores and
 * emits it. getEnrolledQuests fills the same ongoing cache entry. getMLQuestsFromDb emits nothing
 * until a getMLQuestsFromAPI flow has been collected.
 */
package com.obdavex.mva.quests.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.MLQuestsAPIModel
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.today.domain.model.MLQuestModel
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QuestsRepositoryImpl(private val questsRemoteDataSource: QuestsRemoteDataSource) : QuestsRepository {

  // Last list fetched per progress filter; served again unless a refresh is forced.
  private val questsByProgress = ConcurrentHashMap<String, List<Quest>>()

  // Last ML recommendations fetched; getMLQuestsFromDb serves them.
  @Volatile
  private var mlQuests: List<MLQuestModel>? = null

  override suspend fun getCompletedQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>> =
    getQuestsWithState(PROGRESS_COMPLETED, forceRefresh)

  override suspend fun getEnrolledQuestsWithState(forceRefresh: Boolean): Flow<MVResult<List<Quest>>> =
    getQuestsWithState(PROGRESS_ONGOING, forceRefresh)

  override suspend fun getWelcomeCardQuests(languageCode: String): List<Quest> =
    questsRemoteDataSource.getWelcomeCardQuests(languageCode)

  override fun getEnrolledQuests(): Flow<List<Quest>> = flow {
    val quests = questsRemoteDataSource.getQuests(PROGRESS_ONGOING)
    // Writing the ongoing entry means a later getEnrolledQuestsWithState(false) returns this list
    // without a fetch. Unlike getQuestsWithState, any exception from the fetch reaches the
    // collector.
    questsByProgress[PROGRESS_ONGOING] = quests
    emit(quests)
  }

  override suspend fun getMLQuestsFromAPI(limit: Int): Flow<MVResult<List<MLQuestModel>>> = flow {
    val recommended = questsRemoteDataSource.getMLQuests(limit)
    // A null response gives an empty list, which toResult turns into MVResult.Empty; each item
    // carries the response's model name.
    val quests = recommended?.quests.orEmpty().map { it.toMLQuestModel(recommended?.model) }
    mlQuests = quests
    emit(quests.toResult())
  }

  override suspend fun getMLQuestsFromDb(): Flow<MVResult<List<MLQuestModel>>> = flow {
    mlQuests?.let { emit(it.toResult()) }
  }

  private fun MLQuestsAPIModel.RecommendedQuest.toMLQuestModel(model: String?) = MLQuestModel(
    id = id.toInt(),
    questId = id.toInt(),
    name = name,
    description = description,
    coverAssetUrl = coverAsset.url,
    author = authors.firstOrNull()?.name,
    authorImageUrl = authors.firstOrNull()?.avatarAsset?.url,
    enrollmentsCount = enrollmentsCount ?: 0,
    mlModel = model,
    type = type,
    perpetual = settings?.perpetual,
    owned = owned,
    language = language
  )

  // Its callers (the completed and continue tabs' view models) take Success and the two errors only, an
  // empty list as a Success.
  private fun getQuestsWithState(progressType: String, forceRefresh: Boolean): Flow<MVResult<List<Quest>>> = flow {
    val cached = questsByProgress[progressType]
    // A cached empty list still counts as cached, so it is served as Success without a new fetch.
    if (!forceRefresh && cached != null) {
      emit(MVResult.Success(cached))
      return@flow
    }
    val quests = try {
      questsRemoteDataSource.getQuests(progressType)
    } catch (e: Exception) {
      // IOException and its subtypes become NetworkError and every other exception becomes
      // GenericError; the cache entry is left unchanged.
      if (e is IOException) emit(MVResult.Error.NetworkError(e))
      else emit(MVResult.Error.GenericError(e))
      return@flow
    }
    questsByProgress[progressType] = quests
    emit(MVResult.Success(quests))
  }

  private fun <T> List<T>.toResult(): MVResult<List<T>> =
    if (isEmpty()) MVResult.Empty(this) else MVResult.Success(this)

  private companion object {
    const val PROGRESS_ONGOING = "ongoing"
    const val PROGRESS_COMPLETED = "completed"
  }
}
