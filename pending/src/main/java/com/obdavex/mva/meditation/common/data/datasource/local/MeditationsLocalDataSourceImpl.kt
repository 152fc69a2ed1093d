/*
 * Puts a set of DAOs behind MeditationsLocalDataSource, so callers can read and write meditation
 * media, quests, categories, downloads, ratings and paging keys without using the DAOs directly.
 * All twelve DAOs are nullable and every call goes through a safe call. When a DAO is missing, a
 * write does nothing, and a read gives a fixed default, a null, or a value handed to
 * throwExceptionIfNull. Several save methods replace a cached list by clearing its table or slice
 * first and then inserting, and they rely on that order. The class keeps no state of its own
 * beyond the injected DAOs.
 */
package com.obdavex.mva.meditation.common.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * Any of these DAOs may be passed as null. Nothing checks them up front; each method handles the
 * null at the moment it calls the DAO.
 */
class MeditationsLocalDataSourceImpl(
  private val mediaDao: OVMediaDao?,
  private val seriesDao: OVSeriesDao?,
  private val recommendationDao: MeditationRecommendationDao?,
  private val remoteKeysDao: RemoteKeysDao?,
  private val questMeditationsDao: QuestMeditationsDao?,
  private val downloadedOVMediaDao: DownloadedOVMediaDao?,
  private val downloadLessonDao: DownloadLessonDao?,
  private val ratedMeditationsDao: RatedMeditationsDao?,
  private val meditationCategoryDao: MeditationCategoryDao?,
  private val recentMeditationsDao: RecentMeditationsDao?,
  private val outcomeMeditationsDao: OutcomeMeditationsDao?,
  private val modalityMeditationDao: ModalityMeditationsDao?
) : MeditationsLocalDataSource {

  override suspend fun deleteMedia(id: Long) {
    // Removes only the downloaded-media record, and does nothing when the downloads DAO is absent.
    downloadedOVMediaDao?.deleteDownloadedMedia(id)
  }

  override suspend fun getLastQuestIndex(): Int {
    // Returns 0 when the quest DAO is absent.
    return questMeditationsDao?.getLastQuestIndex() ?: 0
  }

  override suspend fun deleteAllQuests(): Int {
    // Int.MIN_VALUE is returned only when the quest DAO is absent, and being negative it cannot be
    // mistaken for a count of deleted rows, which is 0 or more.
    return questMeditationsDao?.deleteAll() ?: Int.MIN_VALUE
  }

  override suspend fun updateDownloadStatus(
    items: List<QuestMeditationsEntity>,
    override: Boolean
  ) {
    // Writes the given quest entities through addQuests, passing override to the DAO unchanged.
    questMeditationsDao?.addQuests(items, override)
  }

  /**
   * Without the downloads DAO, a collector still gets exactly one emission, null, and then the
   * flow completes.
   */
  override fun getDownloadedOVMedia(mediaId: Long): Flow<DownloadedOVMedia?> =
    downloadedOVMediaDao?.getDownloadedMedia(mediaId) ?: flow { emit(null) }

  /**
   * Uses the same single-emission fallback with 0 as the value; mediaId is passed before lessonId,
   * matching the parameter order.
   */
  override fun getSecondaryMediaCount(mediaId: Long, lessonId: Long): Flow<Int?> = downloadedOVMediaDao?.getSecondaryMediaCount(mediaId,lessonId) ?: flow { emit(0) }

  override suspend fun getRemoteKeys(type: RemoteKeys.Type, remoteId: String): RemoteKeys? {
    return remoteKeysDao?.getRemoteKey(type, remoteId)
  }

  override fun getPaginatedQuests(): PagingSource<Int, QuestMeditationsEntity> {
    // throwExceptionIfNull gets the DAO result, or null when the DAO is absent, so no default is
    // chosen here; the same holds for every later throwExceptionIfNull call.
    return throwExceptionIfNull(questMeditationsDao?.getPaginatedQuests())
  }

  override suspend fun getQuest(questId: Int): QuestMeditationsEntity {
    return throwExceptionIfNull(questMeditationsDao?.getQuest(questId))
  }

  override suspend fun getQuests(questId: Int): List<QuestMeditationsEntity> {
    return throwExceptionIfNull(questMeditationsDao?.getQuests(questId))
  }

  override fun getMediaById(mediaId: Long): OVMedia? {
    return mediaDao?.getItemById(mediaId)
  }

  override fun getSeries(): OVSeries? {
    // Always looks up the fixed series id 1005L, so callers cannot pick another series through
    // this method.
    return seriesDao?.getItemById(1005L)
  }

  override suspend fun saveMediaList(media: ArrayList<OVMedia>) {
    // Clears the recommendation table before inserting, so afterwards it holds only this list;
    // swapping the two calls would delete the rows just added.
    recommendationDao?.clear()
    recommendationDao?.addMeditations(media)
  }

  override suspend fun saveMedia(media: OVMedia) {
    mediaDao?.addItem(media)
  }

  override suspend fun saveSeries(series: OVSeries) {
    seriesDao?.addItem(series)
  }

  override suspend fun addCategories(data: List<MeditationCategoryEntity>) {
    meditationCategoryDao?.addCategories(data)
  }

  override suspend fun addCategoryResources(
    category: MeditationCategoryEntity,
    resources: ArrayList<MeditationCategoryEntity>
  ) {
    // Writes the parent category first and then its resources, both through the category DAO.
    meditationCategoryDao?.insertOrUpdateCategory(category)
    meditationCategoryDao?.addResources(resources)
  }

  override suspend fun saveRecentMeditations(quests: List<OVMedia>) {
    // Replaces recent meditations the same way: clear first, then add.
    recentMeditationsDao?.clear()
    recentMeditationsDao?.addMeditations(quests)
  }

  /**
   * Reads quest meditations by questId from the recent-meditations DAO, which is the table that
   * saveRecentMeditations refills.
   */
  override fun getQuestMeditationsFlow(questId: Int): Flow<List<OVMedia>> =
    throwExceptionIfNull(recentMeditationsDao?.getMeditations(questId))

  override suspend fun insertRemoteKeys(
    type: RemoteKeys.Type,
    remoteKeys: List<RemoteKeys>,
    clearPrevious: Boolean
  ) {
    // clearPrevious is forwarded unchanged, so any removal of earlier keys for this type is left
    // to the DAO.
    remoteKeysDao?.addAll(type, remoteKeys, clearPrevious)
  }

  override suspend fun insertQuestMeditation(media: QuestMeditationsEntity) {
    questMeditationsDao?.insertOrUpdateQuest(media)
  }

  override suspend fun addOutcomeMeditations(meditations: List<OVMedia>) {
    // Clears before adding, so the outcome table ends up holding only the latest list.
    outcomeMeditationsDao?.clear()
    outcomeMeditationsDao?.addMeditations(meditations)
  }

  /**
   * emptyFlow completes without emitting, so a collector receives no list at all, unlike
   * getDownloadedOVMedia, which emits null.
   */
  override fun getDownloadedQuests(): Flow<List<MeditationCategoryEntity>> =
    downloadLessonDao?.getDownloadedQuests() ?: emptyFlow()

  override fun getDownloadedQuestById(questId: Int): Flow<List<MeditationCategoryEntity>> =
    downloadLessonDao?.getDownloadedQuestById(questId) ?: emptyFlow()

  /**
   * Returns null when the lesson DAO is absent; otherwise it returns whatever Int the DAO returns.
   */
  override suspend fun updateDownloadedLesson(questId: Int, download: List<OVMedia>): Int? =
    downloadLessonDao?.updateDownloadedLesson(questId, download)

  override fun deleteDownloadedQuest(questId: Int) {
    downloadLessonDao?.deleteDownloadedQuest(questId)
  }

  /**
   * A null result means no DAO was present; it does not come from the DAO itself.
   */
  override suspend fun insertDownloadedMedia(media: DownloadedOVMedia): Long? =
    downloadedOVMediaDao?.saveDownloadedMedia(media)

  override fun getAllDownloadedOVMedias(): Flow<List<DownloadedOVMedia>> =
    downloadedOVMediaDao?.getAllDownloadedMedias() ?: emptyFlow()

  override fun clearAllDownloads() {
    // Wipes both download tables, media first and then lessons. This is not a suspend function, so
    // the caller chooses the thread these two DAO calls run on.
    downloadedOVMediaDao?.nukeTable()
    downloadLessonDao?.nukeTable()
  }

  /**
   * Parameters arrive as (lessonId, mediaId) but are passed to getResources as (mediaId,
   * lessonId); keep that order when editing either side.
   */
  override fun getSecondaryMediaFlow(
    lessonId: Int,
    mediaId: Long
  ): Flow<List<MeditationCategoryEntity>> =
    throwExceptionIfNull(meditationCategoryDao?.getResources(mediaId, lessonId))

  override fun getCategories(
    position: Int,
    categoryId: Long,
    isLesson: Boolean?
  ): Flow<List<MeditationCategoryEntity>> = throwExceptionIfNull(
    meditationCategoryDao?.getCategories(
      position, categoryId, isLesson
    )
  )

  override fun getCategory(categoryId: Long): Flow<MeditationCategoryEntity> =
    throwExceptionIfNull(meditationCategoryDao?.getCategory(categoryId))

  /**
   * Reads from recommendationDao.getMeditations, the table that saveMediaList clears and refills.
   */
  override suspend fun getQuestIds(): List<Int> =
    throwExceptionIfNull(recommendationDao?.getMeditations())

  override suspend fun saveFeaturedModalityMeditations(
    modality: ModalityMeditationEntity.Modality,
    entities: List<ModalityMeditationEntity>
  ) {
    // Clears only the featured rows of the given modality, so other modalities keep their featured
    // lists; the new entities are added afterwards.
    modalityMeditationDao?.clearFeaturedMeditations(modality)
    modalityMeditationDao?.addFeaturedMeditations(entities)
  }

  /**
   * Passes Int.MAX_VALUE, the largest Int, as the second argument instead of a value from the
   * caller.
   */
  override fun getModalityMeditations(modality: ModalityMeditationEntity.Modality): Flow<List<ModalityMeditationEntity>> =
    throwExceptionIfNull(modalityMeditationDao?.getFeaturedMeditations(modality, Int.MAX_VALUE))

  override fun getPaginatedMeditations(
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration
  ) = throwExceptionIfNull(
    modalityMeditationDao?.getPaginatedMeditations(lang, modality, fSort, fDuration)
  )

  override suspend fun getLastModalityIndex(
    dataSetId: String,
    modality: ModalityMeditationEntity.Modality,
    filterSort: ModalityMeditationEntity.FilterSort,
    filterDuration: ModalityMeditationEntity.FilterDuration
  ): Int {
    // Returns 0 when the modality DAO is absent.
    return modalityMeditationDao?.getLastMeditationIndex(
      dataSetId, modality, filterSort, filterDuration
    ) ?: 0
  }

  override suspend fun filterMeditations(
    dataSetId: String,
    modality: ModalityMeditationEntity.Modality,
    filterSort: ModalityMeditationEntity.FilterSort,
    filterDuration: ModalityMeditationEntity.FilterDuration,
    entities: List<OVMedia>,
    clear: Boolean
  ) {
    // Every filter key and the clear flag go into one DAO call; whether earlier rows for this
    // filter are dropped depends on clear.
    modalityMeditationDao?.addMeditations(
      dataSetId, modality, filterSort, filterDuration, entities, clear
    )
  }

  override suspend fun updateSecondaryDownload(mediaId: Long, media: MVDownload) {
    downloadedOVMediaDao?.updateSecondaryDownload(mediaId, media)
  }

  override suspend fun updatePrimaryDownload(mediaId: Long, media: MVDownload) {
    downloadedOVMediaDao?.updatePrimaryDownload(mediaId, media)
  }

  override suspend fun updateDownloadedMedia(media: DownloadedOVMedia) {
    downloadedOVMediaDao?.updateDownloadedMedia(media)
  }

  override suspend fun saveRatedMeditations(
    filter: RatedMeditationEntity.Page,
    status: RatedMeditationEntity.Type,
    meditations: List<OVMedia>
  ) {
    // Deletes only the rows matching this page and type before adding, so other page and type
    // combinations stay cached.
    ratedMeditationsDao?.delete(filter, status)
    ratedMeditationsDao?.addMeditations(meditations)
  }

  override fun getRatedMeditations(
    limit: Int,
    page: RatedMeditationEntity.Page,
    type: RatedMeditationEntity.Type,
    lang: String
  ): Flow<List<RatedMeditationEntity>> = throwExceptionIfNull(
    ratedMeditationsDao?.getMeditations(limit, page, type, lang)
  )

  /**
   * Reads the outcome-meditations table, the one addOutcomeMeditations refills, with the fixed
   * argument 12.
   */
  override fun getDownloadedMeditationsFlow(): Flow<List<OVMedia>> =
    throwExceptionIfNull(outcomeMeditationsDao?.getMeditations(12))
}
