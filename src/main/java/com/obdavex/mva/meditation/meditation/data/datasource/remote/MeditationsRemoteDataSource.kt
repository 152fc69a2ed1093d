/*
 * Declares suspending network calls for media, series, channels, ratings, recommendations,
 * favourite migration and paged quest meditations, returning either local entity types or API
 * models. Some calls for a single item return non-null values and others return nullable ones, so
 * only the nullable ones can report an empty answer through null.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.remote

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.recommendation.MeditationRecommendationData
import com.obdavex.mva.meditation.meditation.data.api.MeditationAPIModels
import com.obdavex.mva.meditation.meditation.data.api.QuestsMeditationAPIModel
import com.obdavex.mva.meditation.meditation.domain.model.MigrationData
import type.MeditationSectionType

interface MeditationsRemoteDataSource {
  suspend fun getAllResourcesByTag(query: String): List<OVMedia>
  suspend fun getRemoteCategories(id: Long): List<OVSeries>
  suspend fun getRemoteSounds(): List<OVMedia>
  suspend fun getRemoteSeries(id: Long): OVSeries
  /**
   * Sends a Float rating for one meditation and returns the API's RateMedia model.
   */
  suspend fun rateMedia(meditationId: Long, progressRating: Float): MeditationAPIModels.RateMedia
  suspend fun getRecommendedMeditations(): MeditationRecommendationData?
  suspend fun getRemoteResource(meditationId: Long): OVMedia?
  suspend fun getChannelByLanguageAndType(language: String, meditationSectionType: MeditationSectionType): List<OVSeries>
  suspend fun getQuestMeditation(questId: Long, mediaId: Long): OVMedia
  suspend fun getRemoteRecentMeditations(id: Int): List<OVMedia>
  suspend fun migrateFavourites(tag: String): MigrationData?
  suspend fun getRemoteMeditations(): List<OVMedia>
  suspend fun getRatedMeditations(first: Int, language: String, sortBy: String, accessible: String): List<MeditationAPIModels.RatedResource>
  /**
   * Paging uses a cursor: afterCursor and language may be null, and perPage sets the page size.
   */
  suspend fun getQuestMeditations(perPage: Int, afterCursor: String?, language: String?): QuestsMeditationAPIModel.QuestMeditationsData
}
