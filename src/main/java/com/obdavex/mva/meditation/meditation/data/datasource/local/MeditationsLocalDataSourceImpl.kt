/*
 * Implements MeditationsLocalDataSource over five required DAOs: media, series, recommendations,
 * remote keys and quest meditations. Most methods pass calls straight to one DAO. The others add
 * small steps: filtering series by channel, stamping featured or channelId before a save,
 * converting between Recommendation and RecommendedMeditationEntity, and keeping recent searches
 * as a timestamp on stored media. DAO queries that return flows are read once with first(), so
 * those suspend calls return a snapshot rather than ongoing updates.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.first

/**
 * Backed by the app database. Recommendations are kept as RecommendedMeditationEntity rows, in list
 * order.
 */
class MeditationsLocalDataSourceImpl(
  private val mediaDao: OVMediaDao,
  private val seriesDao: OVSeriesDao,
  private val recommendationDao: MeditationRecommendationDao,
  private val remoteKeysDao: RemoteKeysDao,
  private val questMeditationsDao: QuestMeditationsDao
) : MeditationsLocalDataSource {

  override suspend fun getLocalSeries(seriesId: Long): OVSeries? = seriesDao.getItemById(seriesId)

  override suspend fun getLocalSeriesList(channelId: Long): List<OVSeries> =
    seriesDao.getAllItems(true).filter { it.channelId == channelId }

  override suspend fun getLocalMedia(mediaId: Long): OVMedia? = mediaDao.getItemById(mediaId)

  override suspend fun getLocalFeaturedMeditation(channelId: Long): OVMedia? = mediaDao.getFeaturedItem(channelId)

  override suspend fun getAllMeditations(): List<OVMedia> = mediaDao.getAllItems()

  override suspend fun getMediaForSeries(seriesId: Long): List<OVMedia> =
    seriesDao.getItemById(seriesId)?.media.orEmpty()

  override suspend fun saveMedia(media: OVMedia) {
    mediaDao.addItem(media)
  }

  override suspend fun saveMediaList(mediaList: List<OVMedia>, isFeatured: Boolean) {
    // featured is set on each caller-owned item before its own addItem call, so the caller's
    // objects change too; an empty list writes nothing.
    mediaList.forEach {
      it.featured = isFeatured
      mediaDao.addItem(it)
    }
  }

  override suspend fun saveSeries(series: OVSeries) {
    seriesDao.addItem(series)
  }

  override suspend fun saveSeriesList(seriesList: List<OVSeries>, channelId: Long) {
    // onEach sets channelId on every series in place and returns the same list, so one batch
    // insert stores them all tagged for getLocalSeriesList.
    seriesDao.addListItems(seriesList.onEach { it.channelId = channelId })
  }

  override suspend fun getAllRecommendations(): List<Recommendation> =
    recommendationDao.getMeditations().first().map {
      Recommendation(it.id, it.durationBucket, OVResource(it.id, title = it.title, description = it.description,
        subtype = it.subtype, totalDuration = it.totalDuration.toFloat(), coverAsset = ImageAsset(it.coverUrl),
        author = it.author))
    }

  override suspend fun clearAllRecommendations() {
    recommendationDao.clear()
  }

  override suspend fun saveRecommendations(recommendations: List<Recommendation>) {
    // mapIndexed stores each recommendation's list position as its index. Fields Recommendation
    // lacks are filled with fixed values, such as 0f, true, nulls and the "Resource" tag, while a
    // null title becomes empty and a null author becomes a blank Author().
    recommendationDao.addMeditations(recommendations.mapIndexed { index, recommendation ->
      val resource = recommendation.resource
      RecommendedMeditationEntity(recommendation.id, index, 0f, resource.title.orEmpty(),
        resource.author ?: com.obdavex.mva.database.entities.author.Author(), true, resource.subtype, null,
        resource.coverAsset?.url, null, resource.description, resource.totalDuration.toDouble(),
        recommendation.durationBucket, "Resource")
    })
  }

  override suspend fun getQuestMeditations(paginated: Boolean, limit: Int): List<QuestMeditationsEntity> =
    questMeditationsDao.getQuests(limit).first()

  override suspend fun getQuestMeditationById(id: Int): QuestMeditationsEntity? =
    questMeditationsDao.getQuest(id).first()

  override suspend fun addQuestMeditations(meditations: List<QuestMeditationsEntity>) {
    questMeditationsDao.addQuests(meditations)
  }

  override suspend fun deleteAllQuestMeditations() {
    questMeditationsDao.deleteAll()
  }

  override suspend fun getLastQuestMeditationIndex(paginated: Boolean): Int =
    questMeditationsDao.getLastQuestIndex() ?: 0

  override fun getPaginatedQuestMeditations(): PagingSource<Int, QuestMeditationsEntity> =
    questMeditationsDao.getPaginatedQuests()

  override suspend fun getRemoteKey(type: RemoteKeys.Type, id: String): RemoteKeys? =
    remoteKeysDao.getRemoteKey(type, id)

  override suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>) {
    remoteKeysDao.addAll(remoteKeys)
  }

  override suspend fun clearRemoteKeys(type: RemoteKeys.Type) {
    remoteKeysDao.clearRemoteKeysByType(type)
  }

  // Recent searches: the stored media's lastQueryTimeStamp, set when a search result is opened.
  override suspend fun addMediaToRecentSearch(media: OVMedia) {
    // copy leaves the caller's media untouched; addItem writes the stamped copy, so the stored row
    // carries the current time in milliseconds.
    mediaDao.addItem(media.copy(lastQueryTimeStamp = System.currentTimeMillis()))
  }

  override suspend fun getRecentMediaSearch(): List<OVMedia> =
    mediaDao.getAllItems().filter { it.lastQueryTimeStamp > 0 }.sortedByDescending { it.lastQueryTimeStamp }

  override suspend fun removeMediaFromRecentSearch(media: OVMedia) {
    // Writing a copy with timestamp 0 drops the media from getRecentMediaSearch, which keeps only
    // values above 0, while the media row itself stays stored.
    mediaDao.addItem(media.copy(lastQueryTimeStamp = 0))
  }
}
