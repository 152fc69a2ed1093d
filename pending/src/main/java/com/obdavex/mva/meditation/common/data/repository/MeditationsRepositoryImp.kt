/*
 * Repository that joins a remote API source, a local store and two download helpers behind
 * MeditationsRepository. Methods named getRemote… fetch from the API, map the response into entity
 * objects and hand them to the local store. The getLocal… methods return the local store's data
 * for the UI to observe. The paging methods wire a RemoteMediator to a local PagingSource, so
 * network pages are written locally and then read back from there. Downloads are queued through
 * the Media3 DownloadService and tracked both in the download manager and in local entities;
 * removeAllDownloads and clearAllDownloads clear different parts of that state.
 */
package com.obdavex.mva.meditation.common.data.repository

import android.net.Uri
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import com.obdavex.mva.meditation.common.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.common.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import com.obdavex.mva.meditation.quest.data.QuestRemoteMediator
import com.obdavex.mva.meditation.quest.data.mapper.toEntities
import com.obdavex.mva.meditation.quest.data.mapper.toEntity
import com.obdavex.mva.meditation.rated.data.mapper.toAccessFilter
import com.obdavex.mva.meditation.rated.data.mapper.toEntityPage
import com.obdavex.mva.meditation.rated.data.mapper.toRatedCategory
import com.obdavex.mva.meditation.rated.data.mapper.toSortOption
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.recommended.data.mapper.toOutcomeMeditationEntities
import com.obdavex.mva.meditation.tabs.all.data.mapper.toRecentMeditationEntities
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.modalities.data.ModalityMeditationsRemoteMediator
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toFeaturedMeditations
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toFilterDuration
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toFilterSort
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toModality
import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.FavouritesRemoteDataSource
import unnamed.MediaTypeFilter
import unnamed.MeditationDownloadUtil
import unnamed.MeditationDuration
import unnamed.ResourceFilterType
import unnamed.toEntityType

/**
 * The favourites source is nullable; when it is absent, favouriting reports false instead of
 * failing.
 */
class MeditationsRepositoryImp(
    private val remoteDataSource: MeditationsRemoteDataSource,
    private val localDataSource: MeditationsLocalDataSource,
    private val favouritesRemoteDataSource: FavouritesRemoteDataSource?,
    private val meditationDownloadUtil: MeditationDownloadUtil,
    private val downloadUtil: DownloadUtil,
) : MeditationsRepository {

  /**
   * Every size here is 10, so the first load asks for 10 items rather than the library default of
   * three pages. With placeholders off, the list holds only items that have been loaded. The
   * mediator fills the local store and the factory builds a fresh local PagingSource on each
   * invalidation.
   */
  @OptIn(ExperimentalPagingApi::class)
  override fun getPaginatedQuests() = Pager(
      config = PagingConfig(
          pageSize = 10,
          prefetchDistance = 10,
          enablePlaceholders = false,
          initialLoadSize = 10
      ),
      remoteMediator = QuestRemoteMediator(localDataSource, remoteDataSource),
      pagingSourceFactory = { localDataSource.getPaginatedQuests() }
  ).flow.map { it }

  /**
   * Only pageSize comes from the request; prefetch and initial load use PagingConfig defaults. The
   * same request drives both the mediator and the local query, so the rows the mediator writes
   * must match the modality, featured flag, sort and duration filters read back here.
   */
  @OptIn(ExperimentalPagingApi::class)
  override fun getPaginatedModalityMeditations(
      request: ModalityRequest
  ) = Pager(
      config = PagingConfig(
          pageSize = request.pageSize
      ),
      remoteMediator = ModalityMeditationsRemoteMediator(
          request, localDataSource, remoteDataSource
      ),
      pagingSourceFactory = {
        localDataSource.getPaginatedModalityMeditationsEntity(
            request.modality,
            request.isFeaturedModality,
            request.sortOption.toFilterSort(),
            request.duration.toFilterDuration()
        )
      }
  ).flow.map { it }

  /**
   * The identity map passes each emitted value through unchanged, as do the other local getters
   * below.
   */
  override fun getLocalRecentMeditations(page: Int) =
    localDataSource.getLocalRecentMeditations(page).map { it }

  override fun getLocalOutcomeMeditations() =
    localDataSource.getLocalOutcomeMeditations().map { it }

  override fun getLocalCategory(categoryId: Long) =
    localDataSource.getCategory(categoryId).map { it }

  override fun getLocalCategoryResources(
      categoryId: Int,
      accessible: Long
  ) = localDataSource.getLocalCategoryResources(categoryId, accessible).map { it }

  override fun getLocalCategories(
      userId: Int,
      meditationId: Long,
      accessible: Boolean?
  ) = localDataSource.getCategories(userId, meditationId, accessible).map { it }

  override fun getLocalFeaturedModalityMeditations(
      tab: MeditationTab
  ) = localDataSource.getLocalFeaturedModalityMeditations(tab.toModality()).map { it }

  override fun getLocalRatedMeditations(
      page: Int,
      lang: String,
      tab: MeditationTab,
      type: RatedMeditation.Type
  ) = localDataSource.getLocalRatedMeditations(
      page, tab.toEntityPage(), type.toEntityType(), lang
  ).map { it }

  override suspend fun getLocalQuestMeditations(questId: Int) =
    localDataSource.getQuest(questId).map { it }

  /**
   * Each value is cut to its first limit items, so a limit larger than the list keeps everything
   * and a limit of 0 gives an empty list.
   */
  override suspend fun getLocalQuests(page: Int, limit: Int) =
    localDataSource.getQuests(page).map { quests -> quests.take(limit) }

  override suspend fun getLocalRecommendedMeditations() =
    localDataSource.getRecommendedMeditations().map { it }

  /**
   * Any failure in the fetch or the mapping is caught and dropped, so the local store keeps its
   * previous rows and callers see no error.
   */
  override suspend fun getRemoteRecentMeditations(page: Int) {
    runCatching {
      remoteDataSource.getRecentMeditations(page).toRecentMeditationEntities()
    }.onSuccess { recentMeditations ->
      localDataSource.saveRecentMeditations(recentMeditations)
    }
  }

  override suspend fun hasRecentMeditations(): Boolean = runCatching {
    // True only when page 1 has at least one item with a non-null id. For example, data of [null,
    // item without id] gives false, and null data or a thrown error also gives false.
    remoteDataSource.getRecentMeditations(1).data?.any { it?.id != null } == true
  }.getOrDefault(false)

  override suspend fun getRemoteFeaturedModalityMeditations(
      tab: MeditationTab,
      lang: String,
      page: Int
  ) {
    val modality = tab.toModality()
    // The tab must map to a rated category; if it maps to null, the !! throws before any request
    // is made.
    val apiModalities =
      remoteDataSource.getFeaturedModalities(page, lang, tab.toRatedCategory()!!)
    val localModalities = apiModalities.toFeaturedMeditations(modality)
    localDataSource.saveModalityMeditations(modality, localModalities)
  }

  /**
   * Unlike the recent meditations fetch, errors here are not caught and reach the caller.
   */
  override suspend fun fetRemoteOutcomeMeditations(
      activityId: Int,
      userId: String?
  ) {
    val relatedMeditations = remoteDataSource.getRelatedOutcomes(activityId, userId)
    val outcomeEntities = relatedMeditations.toOutcomeMeditationEntities()
    localDataSource.saveRelatedMeditations(outcomeEntities)
  }

  override suspend fun getRemoteRecommendedMeditations() {
    val recommendedCategories = remoteDataSource.getRecommendedCategories()
    // Items whose duration is not one of the four known buckets are dropped, but the index still
    // counts them. For example, durations [UNDER_5_MINS, unknown, OVER_20_MINS] give saved
    // positions 0 and 2. Positions here start at 0.
    val categories = recommendedCategories.data.meditations.mapIndexedNotNull { index, item ->
      val durationKey = when (item.duration) {
        MeditationDuration.UNDER_5_MINS -> "less_than_5_mins"
        MeditationDuration.UNDER_10_MINS -> "less_than_10_mins"
        MeditationDuration.UNDER_20_MINS -> "less_than_20_mins"
        MeditationDuration.OVER_20_MINS -> "greater_than_20_mins"
        else -> null
      } ?: return@mapIndexedNotNull null
      val media = item.media
      val title = media.title
      val mediaId = media.id.toLong()
      val slug = media.slug
      val type = media.type
      // A missing user data block counts as not favourite.
      val isFavourite = media.userData?.favourite ?: false
      val coverUrl = media.coverAsset.url
      val description = media.description
      val mediaDuration = media.duration
      val playedAt = media.userData?.lastSession?.playedAt
      val category = item.categories?.firstOrNull()
      // A missing average rating becomes 0 here, while the rated and category resource entities
      // keep it as null.
      val rating = media.averageRating?.toFloat() ?: 0f
      val authorName = media.author.name
      val authorId = media.author.id.toInt()
      val author = Author(authorId, authorName)
      RecommendedMeditationEntity(
          mediaId,
          index,
          rating,
          title,
          author,
          isFavourite,
          slug,
          category,
          coverUrl,
          playedAt,
          description,
          mediaDuration,
          durationKey,
          type
      )
    }
    localDataSource.saveRecommendedCategories(categories)
  }

  override suspend fun getRemoteCategories(
      categoryId: Long,
      accessible: Boolean?
  ) {
    val response = remoteDataSource.getCategories(categoryId, accessible)
    // A null categories list saves an empty list. Null entries are skipped but still use up a
    // position, which is index + 1 and so starts at 1. Every entry takes the response's own id as
    // its parent.
    val categories = response.categories?.mapIndexedNotNull { index, category ->
      if (category != null) {
        val name = category.name
        val id = category.id.toLong()
        val isFree = category.isFree
        val parentId = response.id.toLong()
        val imageUrl = category.image?.url
        MeditationCategoryEntity(index + 1, name, parentId, id, imageUrl, isFree)
      } else {
        null
      }
    } ?: emptyList()
    localDataSource.addCategories(categories)
  }

  override suspend fun getRemoteCategoryResources(
      id: Long,
      type: ResourceFilterType
  ) {
    val category = remoteDataSource.getCategory(id, type)
    // Only the name and id are set; every other field of the category entity keeps its default.
    val categoryEntity = MeditationCategoryEntity(
        name = category.name,
        categoryId = category.id.toLong(),
    )
    // Every resource is kept, so positions run from 1 to the resource count with no gaps.
    val resources = category.resources.mapIndexed { index, resource ->
      val title = resource.title
      val resourceId = resource.id.toLong()
      val categoryName = resource.category.name
      val parentCategoryId = category.id.toLong()
      val duration = resource.duration
      val rating = resource.averageRating?.toFloat()
      val author = Author(resource.author.id.toInt(), resource.author.name)
      val coverAsset = resource.coverAsset
      // A present cover asset wins even when its url is empty
      val imageUrl = if (coverAsset != null) coverAsset.url else resource.thumbnail?.url
      MeditationCategoryResourceEntity(
          resourceId,
          index + 1,
          title,
          rating,
          author,
          parentCategoryId,
          imageUrl,
          categoryName,
          duration,
          resource.slug
      )
    }
    localDataSource.saveMeditationCategory(categoryEntity, resources)
  }

  /**
   * Reports downloads through DownloadUtil, not through the MeditationDownloadUtil used by
   * getDownloads.
   */
  override suspend fun getOngoingDownloads() = downloadUtil.getOngoingDownloads()

  override suspend fun addMediaToFavourite(
      mediaId: Long,
      parentId: Long,
      collectionId: Long
  ): Boolean {
    // Long.toInt keeps only the low 32 bits of mediaId. A null favourites source returns false
    // without any call.
    return favouritesRemoteDataSource?.addMediaToFavourite(
        mediaId.toInt(), parentId, collectionId
    ) ?: false
  }

  override suspend fun getSecondaryMediaCount(
      mediaId: Long,
      secondaryMediaId: Long
  ) = localDataSource.getSecondaryMediaCount(mediaId, secondaryMediaId)

  override fun getDownloads() = meditationDownloadUtil.getDownloads()

  override fun getDownload(id: String) = meditationDownloadUtil.getDownload(id)

  override fun startDownload(
      id: String,
      mediaUrl: String,
      jsonData: String
  ) {
    // The JSON string is stored as UTF-8 bytes in the request's data field, so it travels with the
    // download and can be read back from the finished Download.
    val downloadRequest = DownloadRequest.Builder(id, Uri.parse(mediaUrl))
        .setData(Util.getUtf8Bytes(jsonData))
        .build()
    // The final true asks DownloadService to start the service in the foreground.
    DownloadService.sendAddDownload(
        meditationDownloadUtil.context,
        MeditationDownloadService::class.java,
        downloadRequest,
        true
    )
  }

  override fun removeDownload(id: String) {
    // Calls the download manager directly rather than sending an intent to the download service as
    // startDownload does.
    meditationDownloadUtil.downloadManager.removeDownload(id)
  }

  override fun removeLessonDownloads(ids: ArrayList<String>) {
    downloadUtil.removeLessonDownloads(ids)
  }

  override suspend fun getDownloadedQuestById(questId: Int) =
    localDataSource.getDownloadedQuestById(questId)

  override suspend fun getDownloadedQuests() = localDataSource.getDownloadedQuests()

  override suspend fun getAllDownloadedMedia() = localDataSource.getAllDownloadedMedia()

  override suspend fun getDownloadedMedia(mediaId: Long) =
    localDataSource.getDownloadedMedia(mediaId)

  override suspend fun deleteDownloadedMedia(mediaId: Long) {
    localDataSource.deleteDownloadedMedia(mediaId)
  }

  override suspend fun updateDownloadedMedia(media: DownloadedOVMedia) {
    localDataSource.updateDownloadedMedia(media)
  }

  override suspend fun updateSecondaryDownload(
      id: Long,
      download: MVDownload
  ) {
    localDataSource.updateSecondaryDownload(id, download)
  }

  override suspend fun updatePrimaryDownload(
      id: Long,
      download: MVDownload
  ) {
    localDataSource.updatePrimaryDownload(id, download)
  }

  override suspend fun updateDownloadedLesson(questId: Int, lessons: List<MVDownload>) =
    localDataSource.updateDownloadedLesson(questId, lessons)

  /**
   * The flow is cold, so the save runs once each time the flow is collected and never if it is not
   * collected.
   */
  override fun saveDownloadedOVMedia(media: DownloadedOVMedia) = flow {
    emit(localDataSource.saveDownloadedOVMedia(media))
  }

  override fun getDownloadProgress(id: String) = flow {
    emit(downloadUtil.getDownloadProgress(id))
  }

  /**
   * Each collection sends the rating to the server again.
   */
  override fun rateMedia(rating: Float, mediaId: Long) = flow {
    emit(remoteDataSource.rateMedia(mediaId, rating))
  }

  /**
   * The local value is emitted first so the UI can show cached data. If the remote call then
   * throws, the flow fails after that first value. The remote result is only emitted, not saved.
   */
  override fun getResource(resourceId: Long, params: Map<String, String>) = flow {
    emit(getLocalResource(resourceId))
    emit(getRemoteResource(resourceId, params))
  }

  /**
   * Same local-then-remote order as getResource. The remote sets are not stored here;
   * saveBackgroundSets does that when called.
   */
  override fun getBackgroundSets() = flow {
    emit(getLocalBackgroundSets())
    emit(getRemoteBackgroundSets())
  }

  suspend fun getLocalResource(resourceId: Long) = localDataSource.getResource(resourceId)

  suspend fun getLocalBackgroundSets() = localDataSource.getBackgroundSets()

  suspend fun getRemoteResource(resourceId: Long, params: Map<String, String>) =
    remoteDataSource.getResource(resourceId, params)

  /**
   * Background sets are looked up by the fixed media set key "background".
   */
  private suspend fun getRemoteBackgroundSets() = remoteDataSource.getMediaSets("background")

  suspend fun saveBackgroundSets(backgroundSets: List<OVMedia>) {
    // Background sets are stored as one series under a fixed id
    val series = OVSeries()
    series.id = 1005L
    series.media = backgroundSets
    localDataSource.saveSeries(series)
  }

  override suspend fun getRemoteModalities() = remoteDataSource.getModalities()

  /**
   * Clears the Media3 download manager first and then DownloadUtil's records.
   */
  override fun removeAllDownloads() {
    meditationDownloadUtil.downloadManager.removeAllDownloads()
    downloadUtil.clearAllDownloads()
  }

  /**
   * Page 1 replaces the stored quests; the delete runs only after the remote call returns, so a
   * failed fetch keeps the old quests. If saving then fails, the local quests stay empty. Later
   * pages are added after the last stored position.
   */
  override suspend fun getRemoteQuests(page: Int) {
    val quests = remoteDataSource.getQuests(page, null)
    // The page is compared by value, so only page 1 clears the store.
    if (page == 1) localDataSource.deleteAllMeditations()
    // getLastQuestIndex is read after the delete, so page 1 is numbered from whatever the emptied
    // store reports.
    localDataSource.saveQuestDetails(quests.toEntities(localDataSource.getLastQuestIndex()), false)
  }

  override suspend fun getRemoteQuest(questId: Int) {
    val questDetails = remoteDataSource.getQuestDetails(questId)
    val questMeditationEntity = questDetails.toEntity(1)
    localDataSource.saveQuestMeditations(questMeditationEntity)
  }

  override suspend fun getRemoteRatedMeditations(
      page: Int,
      lang: String,
      tab: MeditationTab,
      type: RatedMeditation.Type
  ) {
    val entityType = type.toEntityType()
    // SOUND_SCAPE maps to SOUND and MEDITATION maps to VOCAL_MEDITATION. Every other tab falls
    // back to MEDITATION.
    val mediaType = when (tab) {
      MeditationTab.SOUND_SCAPE -> MediaTypeFilter.SOUND
      MeditationTab.MEDITATION -> MediaTypeFilter.VOCAL_MEDITATION
      else -> MediaTypeFilter.MEDITATION
    }
    val response =
      remoteDataSource.getRatedMeditations(
          page,
          lang,
          type.toSortOption(),
          mediaType,
          tab.toRatedCategory(),
          type.toAccessFilter()
      )
    val entityPage = tab.toEntityPage()
    // Null data saves an empty list for this page and type. Null items or items without media are
    // skipped but keep their slot, so positions are index + 1 with possible gaps.
    val entities = response.data?.mapIndexedNotNull { index, item ->
      val media = item?.media ?: return@mapIndexedNotNull null
      val title = media.title
      val mediaId = media.id.toLong()
      val slug = media.slug
      val categoryName = media.category?.name
      val duration = media.duration
      val rating = media.averageRating?.toFloat()
      val author = Author(media.author.id.toInt(), media.author.name)
      // Unlike category resources, a cover asset with a null url falls back to the thumbnail url.
      val imageUrl = media.coverAsset?.url ?: media.thumbnail?.url
      RatedMeditationEntity(
          mediaId,
          index + 1,
          entityType,
          tab.toEntityPage(),
          lang,
          title,
          rating,
          author,
          imageUrl,
          slug,
          categoryName,
          duration
      )
    } ?: emptyList()
    localDataSource.saveRatedMeditation(entityPage, entityType, entities)
  }

  /**
   * Touches only the local store; the download manager entries are cleared by removeAllDownloads.
   */
  override fun clearAllDownloads() {
    localDataSource.clearAllDownloads()
  }

  override fun deleteDownloadedQuest(questId: Int) {
    localDataSource.deleteDownloadedQuest(questId)
  }
}
