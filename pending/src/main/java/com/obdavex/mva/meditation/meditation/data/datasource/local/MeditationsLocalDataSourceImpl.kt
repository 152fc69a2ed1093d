/*
 * Implements MeditationsLocalDataSource over up to eight nullable DAOs, passing each call on to a
 * DAO. clearAllDownloads is the only method that touches two DAOs. Because any DAO may be absent,
 * each method has its own fallback. Nullable returns give null, index and count results give 0 or
 * Int.MIN_VALUE, flows give an empty or single-value flow, and writes silently do nothing. Methods
 * whose return type is non-null have no default to fall back on, so they pass the DAO result
 * through throwExceptionIfNull. No state is kept beyond the DAO references.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.download.DownloadedLesson
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVChannel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every DAO is checked with ?. at call time rather than at construction, so a null DAO changes
 * only the calls that use it.
 */
class MeditationsLocalDataSourceImpl(
    private val mediaDao: OVMediaDao?,
    private val seriesDao: OVSeriesDao?,
    private val channelDao: OVChannelDao?,
    private val recommendationDao: MeditationRecommendationDao?,
    private val remoteKeysDao: RemoteKeysDao?,
    private val questMeditationsDao: QuestMeditationsDao?,
    private val downloadedOVMediaDao: DownloadedOVMediaDao?,
    private val downloadLessonDao: DownloadLessonDao?
) : MeditationsLocalDataSource {

  /**
   * The id is passed on as given, null included. A missing DAO and a missing row both yield null,
   * so callers can't tell them apart.
   */
  override suspend fun getRemoteKey(type: RemoteKeys.Type, id: String?): RemoteKeys? =
    remoteKeysDao?.getRemoteKey(type, id)

  override suspend fun getRemoteKeysOfType(type: RemoteKeys.Type) {
    remoteKeysDao?.clearRemoteKeysByType(type)
  }

  override suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>) {
    remoteKeysDao?.addAll(remoteKeys)
  }

  override fun deleteAllMedia() {
    recommendationDao?.clear()
  }

  /**
   * The non-null List return type leaves no empty-list default, so the nullable query result goes
   * through throwExceptionIfNull; false and questId are passed to getMeditations unchanged.
   */
  override suspend fun getQuestMeditations(questId: Int): List<OVMedia> {
    return questMeditationsDao?.getMeditations(false, questId).throwExceptionIfNull()
  }

  override suspend fun addQuestMeditations(meditations: List<OVMedia>) {
    // Here the DAO itself, not a query result, goes through throwExceptionIfNull, so the
    // missing-DAO case is settled before any insert is tried.
    val dao = questMeditationsDao.throwExceptionIfNull()
    dao.addMeditations(meditations)
  }

  override suspend fun getLastQuestMeditationIndex(all: Boolean): Int {
    // With no DAO the result is 0, an ordinary index value, unlike the Int.MIN_VALUE fallback of
    // deleteAllQuestMeditationsExcept.
    return questMeditationsDao?.getLastMeditationIndex(all) ?: 0
  }

  // Int.MIN_VALUE signals that no DAO is available
  override suspend fun deleteAllQuestMeditationsExcept(all: Boolean, ids: ArrayList<Long>): Int =
    questMeditationsDao?.deleteAllExcept(all, ids) ?: Int.MIN_VALUE

  override fun insertMedia(media: OVMedia) {
    mediaDao?.addItem(media)
  }

  override fun getDownloadedOVMedia(id: Long): Flow<DownloadedOVMedia?> {
    // With no DAO, the fallback flow emits a single null, as the DAO does for a missing row, so
    // collectors see the media as not downloaded.
    return downloadedOVMediaDao?.getDownloadedMedia(id) ?: flow { emit(null) }
  }

  override fun findMediaById(id: Long): Flow<OVSeries> {
    // The non-null flow type leaves no empty fallback here, so a missing seriesDao is resolved by
    // throwExceptionIfNull.
    return seriesDao?.getFlowItemById(id).throwExceptionIfNull()
  }

  override fun getOVMediaById(id: Long): OVMedia? {
    return mediaDao?.getItemById(id)
  }

  override fun getQuestMeditationById(meditationId: Int): Flow<OVMedia> {
    return questMeditationsDao?.getQuestMeditationById(meditationId).throwExceptionIfNull()
  }

  /**
   * run { } discards whatever the DAO call returns, so the method returns Unit; with no DAO
   * nothing is updated.
   */
  override fun updateDownloadedMedia(media: DownloadedOVMedia) = downloadedOVMediaDao?.updateDownloadedMedia(media).run { }

  override fun updateDownloadedLesson(questId: Int, downloads: List<MVDownload>): Int? {
    // Returns the DAO's Int result, or null when there is no DAO.
    return downloadLessonDao?.updateDownloadedLesson(questId, downloads)
  }

  override fun getDownloadedQuestById(questId: Int): Flow<DownloadedLesson> {
    // With no DAO, flow { } completes without emitting, so collectors get no value at all, unlike
    // the single null of getDownloadedOVMedia. The cast gives the combined expression the declared
    // flow type.
    return (downloadLessonDao?.getDownloadedQuestById(questId) ?: flow {  }) as Flow<DownloadedLesson>
  }

  override fun getLessonIdsBySeries(seriesId: Long): List<OVSeries>? {
    // Reads the series list of the OVChannel stored under seriesId by insertMediaForSeries. It is
    // null when there is no DAO or no such row.
    return channelDao?.getItemById(seriesId)?.series
  }

  override fun getDownloadedQuests(): Flow<DownloadedLesson> {
    // Same empty-flow fallback as getDownloadedQuestById: with no DAO, collectors see completion
    // and no items.
    return (downloadLessonDao?.getDownloadedQuests() ?: flow {  }) as Flow<DownloadedLesson>
  }

  override fun getSecondaryMediaCount(mediaId: Long, excludeMediaId: Long): Flow<Int?> =
    downloadedOVMediaDao?.getSecondaryMediaCount(mediaId, excludeMediaId) ?: flow { emit(0) }

  override fun getAllDownloadedOVMedias(): Flow<DownloadedOVMedia?> {
    // With no DAO the flow completes without emitting, so collectors receive no media at all.
    return (downloadedOVMediaDao?.getAllDownloadedMedias() ?: flow {  }) as Flow<DownloadedOVMedia?>
  }

  override fun getSeriesById(seriesId: Long): OVSeries? = seriesDao?.getItemById(seriesId)

  override fun insertSeries(series: OVSeries) {
    seriesDao?.addItem(series)
  }

  override fun insertMediaForSeries(media: List<OVSeries>, seriesId: Long) {
    // Builds a fresh OVChannel keyed by seriesId that holds the whole list as its series, so one
    // channel row stores it and getLessonIdsBySeries reads it back by the same id.
    val channel = OVChannel()
    channel.id = seriesId
    channel.series = media
    channelDao?.addItem(channel)
  }

  override fun insertDownloadedMedia(media: DownloadedOVMedia): Long? {
    return downloadedOVMediaDao?.saveDownloadedMedia(media)
  }

  override fun getPagedDownloads(): PagingSource<Int, OVMedia> =
    questMeditationsDao?.getPaginatedMeditations().throwExceptionIfNull()

  override fun deleteDownloadedQuest(questId: Int) {
    downloadLessonDao?.deleteDownloadedQuest(questId)
  }

  override fun insertMediaList(mediaList: List<OVMedia>) {
    // deleteItemsBy(false) runs before the insert, so the rows it removes are replaced by
    // mediaList rather than kept beside it.
    mediaDao?.deleteItemsBy(false)
    mediaDao?.addListItems(mediaList)
  }

  override fun getAllDownloads(): List<OVMedia>? {
    // Reads recommendationDao's getAllItems(true); the result is null only when there is no DAO.
    return recommendationDao?.getAllItems(true)
  }

  override fun deleteMediaList(mediaList: List<OVMedia>) {
    recommendationDao?.addListItems(mediaList)
  }

  override fun updateLastVisitedTime(mediaId: Long, lastVisitedTime: Long) {
    downloadedOVMediaDao?.updateLastVisitedTime(mediaId, lastVisitedTime)
  }

  override fun updatePrimaryDownload(mediaId: Long, download: MVDownload) {
    downloadedOVMediaDao?.updatePrimaryDownload(mediaId, download)
  }

  override fun updateSecondaryDownload(mediaId: Long, download: MVDownload) {
    downloadedOVMediaDao?.updateSecondaryDownload(mediaId, download)
  }

  override fun deleteMediaById(id: Long) {
    downloadedOVMediaDao?.deleteDownloadedMedia(id)
  }

  override fun clearAllDownloads() {
    // Empties the media download table and then the lesson download table. If either DAO is
    // missing, only the other table is cleared.
    downloadedOVMediaDao?.nukeTable()
    downloadLessonDao?.nukeTable()
  }
}
