/*
 * Fetches pages of quest stories from the remote source, stores their page metadata and story rows
 * through the local source, and emits the mapped stories as an MVResult from cold flows. Both page
 * methods call fetchStories and then saveApiResponse, which writes the meta before the stories and
 * returns the total with the models. Single-story and meta reads only see what earlier page
 * fetches stored.
 */
package com.obdavex.mva.quests.stories.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.database.entities.stories.StoriesMetaEntity
import com.obdavex.mva.quests.stories.data.api.StoriesApiResponse
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.quests.stories.domain.mapper.entityToModelMap
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesModel
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.random.Random

internal class StoriesRepositoryImpl(
  private val storiesLocalDataSource: StoriesLocalDataSource,
  private val storiesRemoteDataSource: StoriesRemoteDataSource
) : StoriesRepository {

  override fun getStories(
    questId: Int?,
    page: Int,
    locale: String?,
    countryCode: String?,
    pageSize: Int?
  ): Flow<MVResult<QuestStoriesModel>> = flow {
    // A null questId is stored under platform 0, so every fetch without a quest shares the same
    // stored rows.
    val platformId = questId ?: 0
    // Only the stored country becomes empty when null; the remote call still receives the nullable
    // countryCode.
    val searchedCountry = countryCode.orEmpty()
    try {
      // This passes true as the last flag, where getStoriesPage passes false. If the source
      // returns any other type, the cast throws and the catch emits a GenericError.
      val apiResponse = storiesRemoteDataSource.fetchStories(
        page,
        pageSize,
        countryCode,
        questId,
        true
      ) as StoriesApiResponse
      val result = saveApiResponse(apiResponse, platformId, searchedCountry)
      // A null or empty data list gives Empty with total 0, even when the meta reports a nonzero
      // total.
      if (result.second.isEmpty())
        emit(MVResult.Empty(QuestStoriesModel(null, 0)))
      else
        emit(MVResult.Success(QuestStoriesModel(result.second.toMutableList(), result.first)))
    } catch (exception: Exception) {
      // IOException and its subclasses are reported as network errors, and every other exception
      // as a generic error.
      if (exception is IOException)
        emit(MVResult.Error.NetworkError(exception))
      else
        emit(MVResult.Error.GenericError(exception))
    }
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun getStoryById(questId: Int): Flow<StoriesModel> =
    (storiesLocalDataSource.getQuestStory(questId) as Flow<StoriesEntity>?)?.map { it.entityToModelMap() }
      .throwExceptionIfNull()

  /** The story as stored from the last page fetched, null when it is not stored. */
  override suspend fun fetchQuestStory(questId: Int): Any? = getStoryById(questId).firstOrNull()

  /**
   * Unlike getStories, this sends no page size and always emits Success, even with an empty list.
   */
  override fun getStoriesPage(
    questId: Int,
    locale: String?,
    countryCode: String?,
    page: Int?
  ): Flow<MVResult<QuestStoriesModel>> = flow {
    val platformId = questId
    val searchedCountry = countryCode.orEmpty()
    try {
      val apiResponse = storiesRemoteDataSource.fetchStories(
        page,
        null,
        countryCode,
        questId,
        false
      ) as StoriesApiResponse
      val result = saveApiResponse(apiResponse, platformId, searchedCountry)
      emit(MVResult.Success(QuestStoriesModel(result.second.toMutableList(), result.first)))
    } catch (exception: Exception) {
      if (exception is IOException)
        emit(MVResult.Error.NetworkError(exception))
      else
        emit(MVResult.Error.GenericError(exception))
    }
  }

  /**
   * The parameters arrive as country then platform, but the local source takes them as platform
   * then country.
   */
  suspend fun getStoriesMeta(countryIso3: String, platformId: Int): StoriesMetaEntity? =
    storiesLocalDataSource.getStoriesMeta(platformId, countryIso3)

  private suspend fun saveApiResponse(
    apiResponse: StoriesApiResponse,
    platformId: Int,
    countryIso3: String
  ): Pair<Int, List<StoriesModel>> {

    // save stories meta
    val meta = apiResponse.meta?.let {
      // Each save draws a new random id, so repeated fetches of the same platform and country
      // never reuse an id.
      StoriesMetaEntity(
        id = Random.nextInt(),
        platformId = platformId,
        currentPage = it.currentPage,
        lastPage = it.lastPage,
        perPage = it.perPage,
        searchedCountry = countryIso3,
        total = it.total,
      )
    }.throwExceptionIfNull()
    storiesLocalDataSource.saveStoriesMeta(meta, platformId, countryIso3)

    // save stories
    val storiesEntity =
      apiResponse.data?.map {
        // Missing country fields are stored as empty strings, while missing author and media
        // fields stay null.
        StoriesEntity(
          id = it.id,
          platformId = platformId,
          locale = it.locale,
          countryIso3 = it.country?.iso3Code ?: "",
          countryIso2 = it.country?.iso2Code ?: "",
          countryName = it.country?.name ?: "",
          title = it.title,
          excerpt = it.excerpt,
          rating = it.rating,
          review = it.review,
          authorName = it.author?.name,
          authorLocation = it.author?.location,
          authorDesignation = it.author?.designation,
          mediaUrl = it.media?.url,
          videoUrl = it.video?.url,
          mediaList = it.mediaList?.map { mediaItem -> mediaItem.url.toString() }
        )
      }?.let { ArrayList(it) }
    // When the response has no data, the list passed here is null.
    storiesLocalDataSource.addStories(storiesEntity)

    // For example, a meta total of 42 with ten stories on the page returns 42 and ten models, and
    // a null total returns 0.
    return Pair(first = meta.total ?: 0, second = storiesEntity?.map { it.entityToModelMap() } ?: ArrayList())
  }
}
