/*
 * Declares the suspending reads and writes over that cache, grouped by kind of data, with recent
 * searches kept as a separate list of media. Only getPaginatedQuestMeditations does not suspend;
 * it returns an Int-keyed PagingSource for the Paging library. Lookups of a single item return
 * nullable types, while lookups of a list return non-null lists.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

/**
 * The meditation cache: media, series, recommendations, quest meditations and their paging keys.
 */
interface MeditationsLocalDataSource {
  suspend fun getLocalSeries(seriesId: Long): OVSeries?
  suspend fun getLocalSeriesList(channelId: Long): List<OVSeries>
  suspend fun getLocalMedia(mediaId: Long): OVMedia?
  suspend fun getLocalFeaturedMeditation(channelId: Long): OVMedia?
  suspend fun getAllMeditations(): List<OVMedia>
  suspend fun getMediaForSeries(seriesId: Long): List<OVMedia>
  suspend fun saveMedia(media: OVMedia)
  /**
   * The isFeatured flag applies to the whole list rather than to each item.
   */
  suspend fun saveMediaList(mediaList: List<OVMedia>, isFeatured: Boolean)
  suspend fun saveSeries(series: OVSeries)
  /**
   * A single channelId applies to every series in the list.
   */
  suspend fun saveSeriesList(seriesList: List<OVSeries>, channelId: Long)

  suspend fun getAllRecommendations(): List<Recommendation>
  suspend fun clearAllRecommendations()
  suspend fun saveRecommendations(recommendations: List<Recommendation>)

  suspend fun getQuestMeditations(paginated: Boolean, limit: Int): List<QuestMeditationsEntity>
  suspend fun getQuestMeditationById(id: Int): QuestMeditationsEntity?
  suspend fun addQuestMeditations(meditations: List<QuestMeditationsEntity>)
  suspend fun deleteAllQuestMeditations()
  /**
   * Takes the same paginated flag as getQuestMeditations and returns a non-null Int.
   */
  suspend fun getLastQuestMeditationIndex(paginated: Boolean): Int
  fun getPaginatedQuestMeditations(): PagingSource<Int, QuestMeditationsEntity>

  suspend fun getRemoteKey(type: RemoteKeys.Type, id: String): RemoteKeys?
  suspend fun addRemoteKeys(remoteKeys: List<RemoteKeys>)
  /**
   * Clears the keys of one type only, while getRemoteKey finds one key by type plus string id.
   */
  suspend fun clearRemoteKeys(type: RemoteKeys.Type)

  suspend fun addMediaToRecentSearch(media: OVMedia)
  suspend fun getRecentMediaSearch(): List<OVMedia>
  suspend fun removeMediaFromRecentSearch(media: OVMedia)
}
