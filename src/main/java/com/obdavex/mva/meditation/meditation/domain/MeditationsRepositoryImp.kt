/*
 * Serves meditation media, series, categories, quests and recommendations by combining a remote
 * API source, a local database source and a Firebase source. Most public getters return cold
 * flows: they first emit what is stored locally, then fetch remotely, emit that result and write
 * it back to local storage. The order of emit and save differs between methods. Fixed series ids
 * 1003, 1005 and 1007, and channel id 2, are the local keys that tie each save method to the
 * getter that reads it back. Favourite queries launch on a private IO scope and post their answers
 * into LiveData held by the Firebase source, so callers observe that LiveData instead of getting a
 * return value.
 */
package com.obdavex.mva.meditation.meditation.domain

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.meditation.controller.firebase.data.toFirebaseMedia
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.meditation.controller.common.markAsFree
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource
import com.obdavex.mva.meditation.controller.firebase.saveRecentMediaToFirebase
import com.obdavex.mva.meditation.meditation.data.api.MeditationAPIModels
import com.obdavex.mva.meditation.meditation.data.api.QuestsMeditationAPIModel
import com.obdavex.mva.meditation.meditation.data.datasource.QuestMeditationsRemoteMediator
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.meditation.data.mapper.toQuestMeditationEntities
import androidx.paging.ExperimentalPagingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * favouritesRemoteDataSource may be null. In that case addMediaToFavourite returns false, while
 * the other favourite methods go through firebaseDataSource only.
 */
class MeditationsRepositoryImp @Inject constructor(
  private val remoteDataSource: MeditationsRemoteDataSource,
  private val localDataSource: MeditationsLocalDataSource,
  private val firebaseDataSource: FirebaseDataSource,
  private val favouritesRemoteDataSource: FavouritesRemoteDataSource?
) : MeditationsRepository {

  // Favourite lookups answer through the data source's LiveData.
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  // Remote Media
  override suspend fun getRemoteFeaturedMeditation(mediaId: Long): OVMedia {
    // The resource passes through throwExceptionIfNull so that the function can return a non-null
    // OVMedia.
    return remoteDataSource.getRemoteResource(mediaId).throwExceptionIfNull()
  }

  override suspend fun getRemoteCategories(channelId: Long): List<OVSeries> {
    return remoteDataSource.getRemoteCategories(channelId)
  }

  override suspend fun getRemoteSeries(seriesId: Long): OVSeries {
    return remoteDataSource.getRemoteSeries(seriesId)
  }

  override suspend fun getRemoteMedia(mediaId: Long, questId: Long): OVMedia {
    // A questId of exactly -1 means a plain resource lookup, and any other id, including 0, goes
    // through the quest endpoint. For example, (mediaId 42, questId -1) calls
    // getRemoteResource(42), while (42, 7) calls getQuestMeditation(7, 42); note that the argument
    // order is swapped.
    return when (questId) {
      -1L -> remoteDataSource.getRemoteResource(mediaId).throwExceptionIfNull()
      else -> remoteDataSource.getQuestMeditation(questId, mediaId)
    }
  }

  override suspend fun getRemoteRecentMeditations(totalCount: Int): List<OVMedia> {
    return remoteDataSource.getRemoteRecentMeditations(totalCount)
  }

  override suspend fun getRemoteQuestMeditations(
    limit: Int
  ): List<QuestsMeditationAPIModel.QuestMeditationNode> {
    // The other two query arguments are passed as null, and only the quests' edges are returned;
    // the rest of the response is dropped.
    return remoteDataSource.getQuestMeditations(limit, null, null).quests.edges
  }

  private suspend fun getRemoteMeditations(): List<OVMedia> {
    return remoteDataSource.getRemoteMeditations()
  }

  private suspend fun getRemoteSounds(): List<OVMedia> {
    return remoteDataSource.getRemoteSounds()
  }

  private suspend fun getRemoteBackgroundSets(): List<OVMedia> {
    // Background sets are found by the tag "Background"; getBackgroundSets stores them locally
    // under series 1005.
    return remoteDataSource.getAllResourcesByTag("Background")
  }

  private suspend fun getRemoteRecommendedMeditations(): List<Recommendation>? {
    // A null response returns null, which tells getRecommendedMeditations to skip both the save
    // and the second emit.
    val recommendedMeditations = remoteDataSource.getRecommendedMeditations() ?: return null
    val meditations = ArrayList<Recommendation>()
    // At most the first node of each bucket is taken, in the order lessThan5, lessThan10,
    // lessThan20, greaterThan20, so the list holds zero to four items. A missing bucket or empty
    // edges adds nothing.
    recommendedMeditations.lessThan5?.edges?.firstOrNull()?.node?.let {
      meditations.add(it)
    }
    recommendedMeditations.lessThan10?.edges?.firstOrNull()?.node?.let {
      meditations.add(it)
    }
    recommendedMeditations.lessThan20?.edges?.firstOrNull()?.node?.let {
      meditations.add(it)
    }
    recommendedMeditations.greaterThan20?.edges?.firstOrNull()?.node?.let {
      meditations.add(it)
    }
    // Each recommendation is changed in place: its id is copied from its resource id and the
    // resource goes through markAsFree. The same objects are returned.
    meditations.map { meditation ->
      meditation.id = meditation.resource.id
      markAsFree(meditation.resource)
    }
    return meditations
  }

  // Local Media
  override suspend fun getLocalSeries(seriesId: Long): OVSeries? {
    return localDataSource.getLocalSeries(seriesId)
  }

  override suspend fun getLocalCategories(channelId: Long): List<OVSeries> {
    return localDataSource.getLocalSeriesList(channelId)
  }

  override suspend fun getLocalMedia(mediaId: Long): OVMedia? {
    return localDataSource.getLocalMedia(mediaId)
  }

  override suspend fun getLocalFeaturedMeditation(channelId: Long): OVMedia? {
    return localDataSource.getLocalFeaturedMeditation(channelId)
  }

  private suspend fun getLocalMeditations(): List<OVMedia> {
    return localDataSource.getAllMeditations()
  }

  // Sounds are stored locally as the series with id 1007
  private suspend fun getLocalSounds(): List<OVMedia> {
    // A missing series yields an empty list, which getAllSounds treats as nothing cached.
    return localDataSource.getLocalSeries(1007L)?.media ?: emptyList()
  }

  private suspend fun getLocalRecommendedMeditations(): List<Recommendation> {
    return localDataSource.getAllRecommendations()
  }

  override suspend fun getLocalQuestMeditations(
    paginated: Boolean,
    limit: Int
  ): List<QuestMeditationsEntity> {
    return localDataSource.getQuestMeditations(paginated, limit)
  }

  // Save Media
  override suspend fun saveMediaList(mediaList: List<OVMedia>, channelId: Long, isFeatured: Boolean) {
    // channelId is set on every item in place before saving, so the caller's objects are changed
    // too.
    mediaList.map { it.channelId = channelId }
    localDataSource.saveMediaList(mediaList, isFeatured)
  }

  override suspend fun saveBackgroundSets(backgroundSets: List<OVMedia>) {
    localDataSource.saveSeries(
      OVSeries().apply {
        // 1005 is the series id that getBackgroundSets reads back on its next collection.
        id = 1005L
        media = backgroundSets
      }
    )
  }

  override suspend fun saveRecentMeditations(recentMeditations: List<OVMedia>) {
    localDataSource.saveSeries(
      OVSeries().apply {
        // 1003 is the series id that getRecentMeditations reads on its next collection.
        id = 1003L
        media = recentMeditations
      }
    )
  }

  override suspend fun saveQuestsMeditations(meditations: List<QuestMeditationsEntity>) {
    localDataSource.addQuestMeditations(meditations)
  }

  override suspend fun saveAllCategories(allCategories: List<OVSeries>, channelId: Long) {
    // Each category gets the channelId in place, and the channel is also passed to the save so the
    // list is stored per channel.
    allCategories.map { it.channelId = channelId }
    localDataSource.saveSeriesList(allCategories, channelId)
  }

  private suspend fun saveRecommendedMeditations(recommendations: List<Recommendation>) {
    // Clearing first means the stored recommendations are replaced rather than merged. This runs
    // only after a non-null remote result.
    localDataSource.clearAllRecommendations()
    localDataSource.saveRecommendations(recommendations)
  }

  // Firebase
  override suspend fun getFeaturedMeditationIdFromFirebase(): Flow<Long> {
    return firebaseDataSource.getFeaturedMeditationId()
  }

  override suspend fun getDefaultFeaturedMeditationIdFromFirebase(): Flow<Long> {
    return firebaseDataSource.getDefaultFeaturedMeditationId()
  }

  override fun addMediaToFavorite(media: OVMedia) {
    firebaseDataSource.addMediaToFavorite(media.toFirebaseMedia())
  }

  override suspend fun addMediaToFavourite(mediaId: Long, channelId: Long): Boolean {
    // mediaId is narrowed with toInt, so values above Int.MAX_VALUE wrap, and questId is fixed at
    // 0. The method returns false when no favourites data source was injected.
    return favouritesRemoteDataSource?.addMeditationToFavourite(
      mediaId = mediaId.toInt(),
      channelId = channelId, questId = 0L
    ) ?: false
  }

  override fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean) {
    firebaseDataSource.removeMediaFromFavorite(mediaId, isSound)
  }

  override fun addMediaToRecentMeditations(media: OVMedia) {
    saveRecentMediaToFirebase(firebaseDataSource, media)
  }

  override fun getFavoriteMeditations() {
    // The call returns at once. Only the first emission of getUserFavorites is taken and posted,
    // which is why postValue is used from the IO thread; the result arrives through
    // getUserFavoritesLiveData.
    scope.launch { firebaseDataSource.getUserFavoritesLiveData().postValue(firebaseDataSource.getUserFavorites().first()) }
  }

  override fun getUserFavoritesLiveData(): LiveData<List<OVMedia>> =
    firebaseDataSource.getUserFavoritesLiveData()

  override fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean) {
    // Posts the first answer wrapped in an Event to isMediaFavoriteLiveData; the call itself
    // returns nothing.
    scope.launch { firebaseDataSource.isMediaFavoriteLiveData().postValue(Event(firebaseDataSource.isMediaAddedToFavorite(mediaId, isSound).first())) }
  }

  override fun isMediaFavoriteLiveData(): LiveData<Event<Boolean>> =
    firebaseDataSource.isMediaFavoriteLiveData()

  // API
  override suspend fun rateMedia(mediaId: Long, ratingValue: Float): Flow<MeditationAPIModels.RateMedia> =
    flow {
      // The rating request runs only when the flow is collected, and again on every collection.
      emit(remoteDataSource.rateMedia(mediaId, ratingValue))
    }

  // Paginations
  @OptIn(ExperimentalPagingApi::class)
  override suspend fun getPaginatedQuestsMeditations(
    pageSize: Int,
    resourceLimit: Int
  ): Flow<PagingData<QuestMeditationsEntity>> = Pager(
    config = PagingConfig(
      pageSize = pageSize,
      initialLoadSize = pageSize,
      enablePlaceholders = true,
      prefetchDistance = pageSize
    ),
    remoteMediator = QuestMeditationsRemoteMediator(
      remoteDataSource = remoteDataSource,
      localDataSource = localDataSource, languageCode = ""
    ),
    pagingSourceFactory = {
      localDataSource.getPaginatedQuestMeditations()
    }
  )
    .flow.map { pagingData ->
      pagingData.map { quest ->
        quest.copy(resources = quest.resources.take(resourceLimit))
      }
    }

  override suspend fun getQuestMeditationById(id: Int): Flow<QuestMeditationsEntity> =
    flow {
      // When no quest has this id, nothing is emitted and the flow completes empty.
      localDataSource.getQuestMeditationById(id)?.let {
        emit(it)
      }
    }

  // Flows

  override suspend fun getAllSounds(): Flow<List<OVMedia>> =
    flow {
      val localSounds = getLocalSounds()
      // Cached sounds are emitted only if there are some. The remote list is then saved both as
      // series 1007 and as individual media before it is emitted.
      if (localSounds.isNotEmpty()) emit(localSounds)
      val remoteSounds = getRemoteSounds()
      val sound = OVSeries().apply {
        id = 1007L
        media = remoteSounds
      }
      localDataSource.saveSeries(sound)
      localDataSource.saveMediaList(remoteSounds, false)
      emit(remoteSounds)
    }

  override suspend fun getAllMeditations(): Flow<List<OVMedia>> =
    flow {
      // Local meditations come first, so distinctBy on title keeps a meditation over a sound with
      // the same title. For example, a meditation "Rain" and a sound "Rain" leave only the
      // meditation. The local list is emitted even when empty.
      val localMeditations = getLocalMeditations() + getLocalSounds()
      emit(localMeditations.distinctBy { it.title })
      val remoteMeditations = getRemoteMeditations() + getRemoteSounds()
      // The combined remote list is saved before deduplication, while only the deduplicated list
      // is emitted.
      localDataSource.saveMediaList(remoteMeditations, false)
      emit(remoteMeditations.distinctBy { it.title })
    }

  override suspend fun getMediaForSeries(seriesId: Long): Flow<List<OVMedia>> =
    flow {
      // The local media for the series are emitted even when the list is empty.
      localDataSource.getMediaForSeries(seriesId).also { emit(it) }
      val series = remoteDataSource.getRemoteSeries(seriesId).mediaList ?: emptyList()
      localDataSource.saveSeries(
        OVSeries().apply {
          id = seriesId
          media = series
        }
      )
      // seriesId is set on each media after the series record is saved and before the media list
      // is saved.
      series.map { it.seriesId = seriesId }
      localDataSource.saveMediaList(series, false)
      emit(series)
    }

  override suspend fun getFeaturedMeditation(mediaId: Long): Flow<OVMedia?> =
    flow {
      // The local lookup always uses channel 2, whatever mediaId is. The remote item is marked
      // free and featured, emitted, and only then saved under channel 2 as featured. If the
      // collector stops after that emit, the save does not run.
      getLocalFeaturedMeditation(2L)?.let { emit(it) }
      val featuredMeditation = getRemoteFeaturedMeditation(mediaId)
      markAsFree(featuredMeditation)
      featuredMeditation.featured = true
      emit(featuredMeditation)
      saveMediaList(listOf(featuredMeditation), 2L, true)
    }

  override suspend fun getRecentMeditations(totalCount: Int): Flow<List<OVMedia>> = flow {
    // Series 1003 is the cache that saveRecentMeditations writes.
    getLocalSeries(1003L)?.mediaList?.let { emit(it) }
    val remoteRecentMeditations = getRemoteRecentMeditations(totalCount)
    // markAsFree runs on each item before the emit and the save, so both see the marked items.
    remoteRecentMeditations.forEach { markAsFree(it) }
    emit(remoteRecentMeditations)
    saveRecentMeditations(remoteRecentMeditations)
  }

  override suspend fun getCategories(channelId: Long): Flow<List<OVSeries>> = flow {
    // The local list is non-null, so it is emitted even when empty. The remote list is saved
    // before it is emitted.
    getLocalCategories(channelId)?.let { emit(it) }
    val remoteCategories = getRemoteCategories(channelId)
    saveAllCategories(remoteCategories, channelId)
    emit(remoteCategories)
  }

  override suspend fun getSeries(seriesId: Long): Flow<OVSeries> =
    flow {
      getLocalSeries(seriesId)?.let { emit(it) }
      val remoteSeries = getRemoteSeries(seriesId)
      emit(remoteSeries)
      // Saved after the emit, so a collector that stops early skips the save.
      localDataSource.saveSeries(remoteSeries)
    }

  override suspend fun getMedia(mediaId: Long, questId: Long): Flow<OVMedia> =
    flow {
      getLocalMedia(mediaId)?.let { emit(it) }
      val media = getRemoteMedia(mediaId, questId)
      emit(media)
      // The media fetched remotely is emitted first and stored afterwards.
      localDataSource.saveMedia(media)
    }

  override suspend fun getBackgroundSets(): Flow<List<OVMedia>> =
    flow {
      getLocalSeries(1005L)?.media?.let { emit(it) }
      val remoteBackgroundSets = getRemoteBackgroundSets()
      emit(remoteBackgroundSets)
      saveBackgroundSets(remoteBackgroundSets)
    }

  override suspend fun getRecommendedMeditations(): Flow<List<Recommendation>> = flow {
    // The local list is always emitted. A null remote result ends the flow after that first
    // emission, leaving the stored recommendations untouched.
    getLocalRecommendedMeditations()?.let { emit(it) }
    val recommendedMeditation = getRemoteRecommendedMeditations() ?: return@flow
    saveRecommendedMeditations(recommendedMeditation)
    emit(recommendedMeditation)
  }

  override suspend fun getQuestsMeditations(limit: Int, resourcesLimit: Int): Flow<List<QuestMeditationsEntity>> = flow {
    // Each quest's resources are cut to resourcesLimit on a copy, so the stored quests keep all
    // their resources.
    getLocalQuestMeditations(false, limit).map { questWithResources ->
      questWithResources.copy(resources = questWithResources.resources.take(resourcesLimit))
    }.let {
      emit(it)
    }
    val remoteQuestMeditations = getRemoteQuestMeditations(limit)
    // The last stored non-paginated quest index, as an Int, is handed to the mapper along with the
    // remote quests. The mapped entities are emitted, then saved.
    val lastIndex = localDataSource.getLastQuestMeditationIndex(false).toInt()
    toQuestMeditationEntities(lastIndex, remoteQuestMeditations, false).also { remoteQuestWithResources ->
      emit(remoteQuestWithResources)
      saveQuestsMeditations(remoteQuestWithResources)
    }
  }
}
