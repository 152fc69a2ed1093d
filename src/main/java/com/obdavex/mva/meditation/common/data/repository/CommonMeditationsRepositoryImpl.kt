package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import androidx.paging.PagingData
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.quest.TodayDao
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest
import com.obdavex.mva.today.domain.model.TodaySection
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MediaType
import unnamed.ResourceDeliveryFormat
import unnamed.toPlayerOVMedia
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository as MediaRepository

/**
 * The common meditations repository over the built meditation data layer: media, series,
 * categories, recommendations and quests come through [mediaRepository] (local store first, then
 * the server), downloads and the Today lists through the Room DAOs.
 */
class CommonMeditationsRepositoryImpl(
  private val mediaRepository: MediaRepository,
  private val remoteDataSource: MeditationsRemoteDataSource,
  private val downloadedOVMediaDao: DownloadedOVMediaDao,
  private val meditationCategoryDao: MeditationCategoryDao,
  private val outcomeMeditationsDao: OutcomeMeditationsDao,
  private val recentMeditationsDao: RecentMeditationsDao,
  private val ratedMeditationsDao: RatedMeditationsDao,
  private val todayDao: TodayDao,
) : MeditationsRepository {

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  private val randomMinuteSounds = MutableStateFlow<List<OVMedia>>(emptyList())
  private val timeOfDayMeditations = MutableStateFlow<List<OVMedia>>(emptyList())
  private val meditationCategories = MutableStateFlow<List<*>>(emptyList<Any>())
  private val recommendedMeditations = MutableStateFlow<List<*>>(emptyList<Any>())
  private val recentlyPlayed = MutableStateFlow<List<OVMedia>>(emptyList())

  // Today page

  /** Loads the sounds once (local, then remote) and offers one of the one-minute ones at random. */
  override fun getRandomMinuteSounds(): Flow<List<*>> = flow {
    mediaRepository.getAllSounds().collect { sounds ->
      val short = sounds.filter {
        // The sounds query gives the length only on the media asset.
        (it.totalDuration.takeIf { d -> d > 0f } ?: it.mediaAsset?.duration ?: 0f) in 1f..MINUTE_SOUND_MAX_SECONDS
      }
      randomMinuteSounds.value = listOfNotNull(short.randomOrNull())
      emit(randomMinuteSounds.value)
    }
  }

  override fun getOutcomeMeditations(): Flow<List<*>> = outcomeMeditationsDao.getMeditations(TODAY_LIMIT)

  /** No outcome-meditation query is built; the list is what the local table holds. */
  override suspend fun refreshOutcomeMeditations() {}

  override fun getTimeOfDayMeditations(): Flow<List<*>> = timeOfDayMeditations

  /** The series is the one the Today section order names for this section. */
  override suspend fun refreshTimeOfDayMeditations(mediaType: MediaType) {
    val seriesId = todayDao.getSectionOrder().first()
      .firstOrNull { it.section == TodaySection.TIME_OF_DAY_MEDITATION.name && it.seriesId != null }
      ?.seriesId?.toLongOrNull() ?: return
    mediaRepository.getMediaForSeries(seriesId).collect { timeOfDayMeditations.value = it }
  }

  override fun getMeditationCategories(): Flow<List<*>> = meditationCategories

  override suspend fun refreshMeditationCategories() {
    mediaRepository.getCategories(MEDITATIONS_CHANNEL_ID).collect { meditationCategories.value = it.map { s -> MeditationCategory(s.id, s.title.orEmpty(), s.coverAsset?.url) } }
  }

  override fun getRecommendedMeditations(): Flow<List<*>> = recommendedMeditations

  /** Today's recommended row shows media: each recommendation's resource as the media it plays. */
  override suspend fun refreshRecommendedMeditations() {
    mediaRepository.getRecommendedMeditations().collect { recommendedMeditations.value = it.map { r -> r.resource.toOVMedia() } }
  }

  override fun getRecentlyPlayed(): Flow<List<*>> = recentlyPlayed

  override suspend fun refreshRecentlyPlayed() {
    mediaRepository.getRecentMeditations(TODAY_LIMIT).collect { recentlyPlayed.value = it }
  }

  // Media

  /** The stored media, else the server's, else the downloaded meditation (offline); null when none has it. */
  override suspend fun fetchMeditationById(mediaId: Int): OVMedia? =
    mediaRepository.getLocalMedia(mediaId.toLong())
      ?: runCatching { mediaRepository.getRemoteMedia(mediaId.toLong(), -1L) }.getOrNull()
      ?: downloadedOVMediaDao.getDownloadedMedia(mediaId.toLong()).first()?.toPlayerOVMedia()

  override fun rateMedia(rating: Float, mediaId: Long) = flow {
    emitAll(mediaRepository.rateMedia(mediaId, rating))
  }

  override suspend fun fetchMeditationsByIds(limit: Int, meditationIds: List<Int>): List<OVMedia> =
    meditationIds.take(limit).mapNotNull { fetchMeditationById(it) }

  override suspend fun fetchRelatedMeditations(requestLimit: Int, categorySlug: String): List<*> =
    remoteDataSource.getAllResourcesByTag(categorySlug).take(requestLimit)

  /** Stored media carry no slug; the slug is matched against each title's slug form. */
  override fun observeMeditationBySlug(slug: String): Flow<OVMedia?> = flow {
    emit(mediaRepository.getAllMeditations().first().firstOrNull {
      it.title.orEmpty().lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') == slug.lowercase()
    })
  }

  override suspend fun fetchLatestMeditations() {
    mediaRepository.getAllMeditations().collect {}
  }

  override suspend fun fetchMeditationTabs(): List<MeditationTab> = MeditationTab.values().toList()

  override suspend fun fetchMeditationsForTab(tab: MeditationTab, language: String, page: Int) {
    fetchLatestMeditations()
  }

  override suspend fun fetchRecentMeditations(page: Int) {
    mediaRepository.saveRecentMeditations(mediaRepository.getRemoteRecentMeditations(TODAY_LIMIT * page))
  }

  override fun getLocalRecentMeditations(limit: Int): Flow<*>? = recentMeditationsDao.getMeditations(limit)

  override fun getLocalOutcomeMeditations(): Flow<*>? = outcomeMeditationsDao.getMeditations(ALL_ROWS)

  // Categories

  override fun getLocalCategories(language: Int, parentId: Long, isSublevelRequired: Boolean?): Flow<*>? =
    meditationCategoryDao.getCategories(ALL_ROWS, parentId, isSublevelRequired)

  override fun getLocalCategory(categoryId: Long): Flow<*>? = meditationCategoryDao.getCategory(categoryId)

  override fun getLocalCategoryResources(language: Int, categoryId: Long): Flow<*>? =
    meditationCategoryDao.getResources(categoryId, ALL_ROWS)

  override suspend fun refreshCategories() {
    refreshMeditationCategories()
  }

  override suspend fun fetchChannelCategories(channelId: Long): List<OVSeries> =
    mediaRepository.getCategories(channelId).last()

  // Modalities and rated meditations

  override suspend fun fetchFeaturedModalities(): List<*> = MeditationTab.values().filter { it.modality }

  /** No modality query is built. */
  override fun getLocalFeaturedModalityMeditations(modality: MeditationTab?): Flow<*>? = emptyFlow<Any>()

  /** No modality query is built. */
  override fun getPaginatedModalityMeditations(request: ModalityRequest?): Flow<PagingData<*>?>? = emptyFlow()

  /**
   * Fetches the meditations of the type (top rated by rating, popular by plays, free ones by
   * rating) in the language and stores them in their order in place of the type's earlier ones;
   * getLocalRatedMeditations reads them.
   */
  override suspend fun fetchRatedMeditations(
    modalityId: Int,
    language: String?,
    tab: MeditationTab?,
    filter: RatedMeditation.Type?
  ) {
    val type = RatedMeditationEntity.Type.valueOf((filter ?: RatedMeditation.Type.TOP_RATED).name)
    val lang = language.orEmpty()
    val rated = remoteDataSource.getRatedMeditations(
      RATED_PAGE_SIZE,
      lang,
      if (type == RatedMeditationEntity.Type.POPULAR) "POPULARITY" else "RATING",
      if (type == RatedMeditationEntity.Type.FREE) "FREE" else "ALL"
    )
    ratedMeditationsDao.delete(RatedMeditationEntity.Page.ALL, type)
    ratedMeditationsDao.addMeditations(rated.mapIndexed { pos, it ->
      RatedMeditationEntity(
        id = it.id, pos = pos, type = type, page = RatedMeditationEntity.Page.ALL, lang = lang,
        title = it.title.orEmpty(), rating = it.averageRating, author = it.author ?: Author(),
        subtype = it.subtype, typename = it.__typename.orEmpty(), coverUrl = it.coverAsset?.url,
        totalDuration = it.totalDuration ?: 0.0
      )
    })
  }

  override fun getLocalRatedMeditations(
    modalityId: Int,
    language: String?,
    tab: MeditationTab?,
    filter: RatedMeditation.Type?
  ): Flow<List<RatedMeditation?>?>? {
    val type = RatedMeditationEntity.Type.valueOf((filter ?: RatedMeditation.Type.TOP_RATED).name)
    return ratedMeditationsDao.getMeditations(ALL_ROWS, RatedMeditationEntity.Page.ALL, type, language.orEmpty())
      .map { list ->
        list.map {
          RatedMeditation(
            id = it.id,
            type = filter ?: RatedMeditation.Type.TOP_RATED,
            title = it.title,
            rating = it.rating,
            author = it.author,
            isSound = it.typename.contains("Sound", ignoreCase = true),
            coverUrl = it.coverUrl,
            isLocked = false,
            totalDuration = it.totalDuration.toFloat(),
            subtype = it.subtype,
          )
        }
      }
  }

  // Quests and series

  override fun getPaginatedQuests(): Flow<PagingData<*>?>? = flow {
    emitAll(mediaRepository.getPaginatedQuestsMeditations(QUEST_PAGE_SIZE, QUEST_PAGE_SIZE))
  }

  override fun observeQuestsByFilters(limit: Long, filters: MutableMap<*, String?>?): Flow<*> = flow {
    emitAll(mediaRepository.getQuestsMeditations(limit.toInt(), QUEST_PAGE_SIZE))
  }

  override suspend fun fetchFeaturedQuests(size: Int) {
    mediaRepository.getQuestsMeditations(size, QUEST_PAGE_SIZE).collect {}
  }

  override suspend fun fetchQuestPage(page: Int, size: Int) {
    mediaRepository.getQuestsMeditations(page * size, QUEST_PAGE_SIZE).collect {}
  }

  override fun fetchQuestSeries(questSlug: String): Flow<*> = flow {
    questSlug.toIntOrNull()?.let { emitAll(mediaRepository.getQuestMeditationById(it)) }
  }

  override suspend fun fetchSeriesById(seriesId: Long): Any? =
    mediaRepository.getLocalSeries(seriesId) ?: mediaRepository.getRemoteSeries(seriesId)

  override suspend fun fetchSeriesDetails(): Any? = null

  override suspend fun fetchSeriesSessions(seriesId: Long, questId: Long, page: Long) {
    mediaRepository.getMediaForSeries(seriesId).collect {}
  }

  /** No series-progress query is built. */
  override suspend fun fetchUserSeriesProgress(seriesId: Long, lastUpdatedAt: Long) {}

  override suspend fun fetchLocalSeries(questId: Int): Any? =
    mediaRepository.getQuestMeditationById(questId).firstOrNull()

  // Downloads

  override fun observeDownloads(): Flow<*> = downloadedOVMediaDao.getAllDownloadedMedias()

  /** Quests are not downloaded as such; their media rows are. */
  override fun observeDownloadedQuests(): Flow<*> = downloadedOVMediaDao.getAllDownloadedMedias()

  override fun deleteDownloadedQuest(questId: Int): Unit? = null

  override fun clearAllDownloads() {
    scope.launch { downloadedOVMediaDao.nukeTable() }
  }

  /** Entries are downloaded media or their ids. */
  override fun deleteDownloads(downloads: ArrayList<*>?) {
    val ids = downloads.orEmpty().mapNotNull {
      when (it) {
        is DownloadedOVMedia -> it.id
        is Number -> it.toLong()
        else -> null
      }
    }
    scope.launch { ids.forEach { downloadedOVMediaDao.deleteDownloadedMedia(it) } }
  }

  override fun removeDownload(requestId: String) {
    requestId.toLongOrNull()?.let { id -> scope.launch { downloadedOVMediaDao.deleteDownloadedMedia(id) } }
  }

  /** The stored download keeps no status. */
  override fun updateDownloadStatus(requestId: String, downloadId: String, status: String) {}

  override suspend fun insertDownloadRequest() {}

  override suspend fun isMeditationDownloaded(mediaId: Int): Boolean =
    downloadedOVMediaDao.getDownloadedMedia(mediaId.toLong()).first() != null

  override suspend fun saveDownloadedMedia(media: DownloadedOVMedia) {
    withContext(Dispatchers.IO) { downloadedOVMediaDao.saveDownloadedMedia(media) }
  }

  override suspend fun deleteMeditationMedia(mediaId: Long) {
    withContext(Dispatchers.IO) { downloadedOVMediaDao.deleteDownloadedMedia(mediaId) }
  }

  /** The stored download keeps no delivery format. */
  override suspend fun updateMeditationState(mediaId: Long, newState: ResourceDeliveryFormat) {}

  override fun observeDownloadedMedia(media: DownloadedOVMedia): Flow<*> =
    downloadedOVMediaDao.getDownloadedMedia(media.id)

  override fun observeDownloadProgress(downloadId: Float, mediaId: Long): Flow<OVMedia?> = flow {
    emit(mediaRepository.getLocalMedia(mediaId))
  }

  override suspend fun saveDownloadRecord(mediaId: Long, download: MVDownload) {
    withContext(Dispatchers.IO) { downloadedOVMediaDao.updateSecondaryDownload(mediaId, download) }
  }

  override suspend fun removeDownloadRecord(mediaId: Long, download: MVDownload) {
    withContext(Dispatchers.IO) { downloadedOVMediaDao.updatePrimaryDownload(mediaId, download) }
  }

  override suspend fun updateUriInitialized(mediaId: Long, isUriInitialized: Boolean?) {}

  override fun clearLocalCache() {
    scope.launch {
      outcomeMeditationsDao.clear()
      recentMeditationsDao.clear()
    }
  }

  /** No saved state is kept. */
  override suspend fun loadSerializedState(): Serializable? = null

  private companion object {
    const val MEDITATIONS_CHANNEL_ID = 2L
    const val MINUTE_SOUND_MAX_SECONDS = 90f
    const val TODAY_LIMIT = 10
    const val QUEST_PAGE_SIZE = 10
    const val ALL_ROWS = -1
    const val RATED_PAGE_SIZE = 30
  }
}
