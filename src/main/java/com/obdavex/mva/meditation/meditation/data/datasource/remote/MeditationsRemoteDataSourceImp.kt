/*
 * Fetches meditation content from remote services and turns the responses into the app's media,
 * series, rating, recommendation and migration models. Ten methods build a request through
 * createGraphQLRequestBody with a numeric selector and send it through graphAPI.
 * getRatedMeditations builds its GraphQLRequestBody by hand. These calls unwrap the body with
 * getBodyOrThrowException and walk nullable fields down to the payload. Two methods instead run
 * typed Apollo queries through apolloNetworkService, and only the favourites migration goes
 * through firebaseAPI. Only those two Apollo methods catch errors, turning any Exception into an
 * empty list; no mutable state is held between calls.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.models.GraphQLRequestBody
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.recommendation.MeditationRecommendationAPI
import com.obdavex.mva.database.entities.meditation.entities.recommendation.MeditationRecommendationData
import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import com.obdavex.mva.meditation.controller.common.createGraphQLRequestBody
import com.obdavex.mva.meditation.meditation.data.api.MeditationAPIModels
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI
import com.obdavex.mva.meditation.meditation.data.api.QuestsMeditationAPIModel
import com.obdavex.mva.meditation.meditation.data.mapper.toOVMediaList
import com.obdavex.mva.meditation.meditation.data.mapper.toOVSeriesList
import com.obdavex.mva.meditation.meditation.domain.model.MigrationData
import java.io.Serializable
import queries.ChannelByLanguageQuery
import queries.QuestMeditationsQuery
import type.MeditationSectionType
import type.MeditationType

/**
 * graphAPI and firebaseAPI share the MeditationsAPI type, but firebaseAPI is used only by
 * migrateFavourites; every other Retrofit-style call goes to graphAPI.
 */
class MeditationsRemoteDataSourceImp constructor(
  private val graphAPI: MeditationsAPI,
  private val firebaseAPI: MeditationsAPI,
  private val apolloNetworkService: ApolloNetworkService
) : MeditationsRemoteDataSource {

  /**
   * Sends the caller's query string with selector 8 and converts each edge's node with toOVMedia;
   * a null body, data, resources or edges gives an empty list.
   */
  override suspend fun getAllResourcesByTag(query: String): List<OVMedia> {
    val response =
      graphAPI.fetchResources(
        createGraphQLRequestBody(
          query,
          8
        )
      )
    return response.getBodyOrThrowException<MeditationAPIModels.OVResourcesDO>()?.data?.resources?.edges?.map {
      it.node.toOVMedia()
    }.orEmpty()
  }

  /** sortBy RATING or POPULARITY; accessible ALL or FREE. */
  override suspend fun getRatedMeditations(first: Int, language: String, sortBy: String, accessible: String): List<MeditationAPIModels.RatedResource> {
    // The map keys must match the $-variables in the query text. sortBy and accessible are sent as
    // plain strings, so they must be values of the server enums named in the query.
    val response = graphAPI.fetchRatedMeditations(
      GraphQLRequestBody(
        "query GetRatedMeditations(\$first: Int!, \$language: String!, \$sortBy: ResourceSortByEnum!, \$accessible: ResourcesAccessibleFilterEnum!) { standaloneResources(first: \$first, sortBy: \$sortBy, language: \$language, accessible: \$accessible) { edges { node { __typename author { name id } id title averageRating totalDuration coverAsset { url } subtype } } } }",
        mapOf("first" to first, "language" to language, "sortBy" to sortBy, "accessible" to accessible),
        "GetRatedMeditations"
      )
    )
    // Nodes are returned as parsed, with no conversion to OVMedia, and any null link in the chain
    // yields an empty list.
    return response.getBodyOrThrowException<MeditationAPIModels.RatedMeditationsDO>()?.data?.standaloneResources?.edges
      ?.map { it.node }.orEmpty()
  }

  /**
   * Fetches the channel with the given id through selector 4 and returns its series, or an empty
   * list when any level is null.
   */
  override suspend fun getRemoteCategories(id: Long): List<OVSeries> {
    val response =
      graphAPI.fetchChannel(
        createGraphQLRequestBody(
          id,
          4
        )
      )
    return response.getBodyOrThrowException<MeditationAPIModels.OVChannelDO>()?.data?.channel?.series
      ?: emptyList()
  }

  /**
   * Uses the fixed MV_CHANNEL_ID channel with selector 6, unlike getRemoteMeditations, which uses
   * channel 2 with selector 7.
   */
  override suspend fun getRemoteSounds(): List<OVMedia> {
    val response =
      graphAPI.fetchChannel(
        createGraphQLRequestBody(
          MV_CHANNEL_ID,
          6
        )
      )

    val items = mutableListOf<OVMedia>()
    // Flattens the series into one list in order. For example, series 5 with media [a, b] and
    // series 6 with [c] give [a, b, c] with seriesId 5, 5, 6. No de-duplication is done here.
    response.getBodyOrThrowException<MeditationAPIModels.OVChannelDO>()?.data?.channel?.series?.forEach { ovSeries ->
      // Tag each media with the series it belongs to.
      ovSeries.media?.forEach { media ->
        media.seriesId = ovSeries.id
      }
      items += ovSeries.media.orEmpty()
    }
    return items
  }

  override suspend fun getRemoteSeries(id: Long): OVSeries {
    val response =
      graphAPI.fetchSeries(
        createGraphQLRequestBody(
          id,
          1
        )
      )
    // A missing series returns a default OVSeries() rather than null, so callers get an object
    // even when nothing was found.
    return response.getBodyOrThrowException<MeditationAPIModels.OVSeriesDO>()?.data?.series
      ?: OVSeries()
  }

  override suspend fun rateMedia(
    meditationId: Long,
    progressRating: Float
  ): MeditationAPIModels.RateMedia {
    val response =
      graphAPI.rateMedia(
        createGraphQLRequestBody(
          hashMapOf<String, Any>().apply {
            // The id and the Float rating travel together in one map passed with selector 5.
            this["EXTRA_MEDIA_ID"] = meditationId
            this["EXTRA_MEDIA_RATING"] = progressRating
          },
          5
        )
      )
    // Falls back to a default RateMedia() when the response has no rateMedia field.
    return response.getBodyOrThrowException<MeditationAPIModels.RatingMediaResponse>()?.data?.rateMedia
      ?: MeditationAPIModels.RateMedia()
  }

  override suspend fun getRecommendedMeditations(): MeditationRecommendationData? {
    val response = graphAPI.fetchRecommendations(
      createGraphQLRequestBody(
        null,
        9
      )
    )
    // Selector 9 needs no input, so null is passed; the result may be null when the body or its
    // data is absent.
    return response.getBodyOrThrowException<MeditationRecommendationAPI>()?.data
  }

  override suspend fun getRemoteResource(meditationId: Long): OVMedia? {
    val response = graphAPI.fetchResource(
      createGraphQLRequestBody(
        meditationId,
        2
      )
    )
    return response.getBodyOrThrowException<MeditationAPIModels.OVResourceDO>()?.data?.resource
  }

  override suspend fun getChannelByLanguageAndType(
    language: String,
    meditationSectionType: MeditationSectionType
  ): List<OVSeries> {
    // Catching Exception means network, parsing and mapping failures all look the same as an empty
    // channel to the caller.
    return try {
      val response = apolloNetworkService.query(
        ChannelByLanguageQuery(
          language,
          meditationSectionType
        )
      )

      response.handleResult()?.series?.toOVSeriesList().orEmpty()
    } catch (exception: Exception) {
      emptyList()
    }
  }

  override suspend fun getQuestMeditation(questId: Long, mediaId: Long): OVMedia {
    val response =
      graphAPI.fetchQuestResource(
        createGraphQLRequestBody(
          hashMapOf<String, Any>().apply {
            this["EXTRA_MEDIA_ID"] = mediaId
            this["EXTRA_QUEST_ID"] = questId
          },
          10
        )
      )

    val data = response.getBodyOrThrowException<MeditationAPIModels.OVQuestResourceDO>()

    return data?.data?.quest?.resource ?: OVMedia()
  }

  override suspend fun getRemoteRecentMeditations(id: Int): List<OVMedia> {
    return try {
      // The media type is fixed to VOCAL_MEDITATION, and id is wrapped with toOptionalInput before
      // being passed to the query.
      val response = apolloNetworkService.query(QuestMeditationsQuery(id.toOptionalInput(), MeditationType.VOCAL_MEDITATION))

      response.handleResult()?.meditations?.toOVMediaList().orEmpty()
    } catch (exception: Exception) {
      emptyList()
    }
  }

  override suspend fun migrateFavourites(tag: String): MigrationData? {
    // The boolean argument is always false from this method.
    val response = firebaseAPI.getFavoriteMigration(tag, false)

    // Copies messages, result and successful into MigrationData; a null body or data returns null
    // instead of an object.
    return response.getBodyOrThrowException<MeditationAPIModels.MigrationResponseDO>()?.data?.let {
      MigrationData(
        it.messages,
        it.result,
        it.successful
      )
    }
  }

  override suspend fun getRemoteMeditations(): List<OVMedia> {
    val response =
      graphAPI.fetchChannel(
        createGraphQLRequestBody(
          2L,
          7
        )
      )
    // Same flattening as getRemoteSounds, but distinctBy keeps only the first item per id. If
    // media 10 is in series 3 and then series 4, one entry remains with seriesId 3.
    val data: MutableList<OVMedia> = mutableListOf()
    response.getBodyOrThrowException<MeditationAPIModels.OVChannelDO>()?.data?.channel?.series?.forEach { ovSeries ->
      // Tag each media with the series it belongs to.
      ovSeries.media?.forEach { media ->
        media.seriesId = ovSeries.id
      }
      data += ovSeries.media.orEmpty()
    }
    // Drop media that appear in more than one series.
    return data.distinctBy { it.id }
  }

  override suspend fun getQuestMeditations(
    perPage: Int,
    afterCursor: String?,
    language: String?
  ): QuestsMeditationAPIModel.QuestMeditationsData {
    // perPage is sent as a String while afterCursor and language may be null. The map is cast to
    // Serializable to fit createGraphQLRequestBody.
    val response =
      graphAPI.fetchQuestsMeditations(
        createGraphQLRequestBody(
          mapOf(
            "EXTRA_PER_PAGE" to perPage.toString(),
            "EXTRA_AFTER_CURSOR" to afterCursor,
            "language" to language
          ) as Serializable,
          12
        )
      )
    // Unlike most methods here, a null body or data is not replaced by a default;
    // throwExceptionIfNull is applied to it instead.
    return response.getBodyOrThrowException<QuestsMeditationAPIModel.QuestsMeditationsDO>()?.data.throwExceptionIfNull()
  }

  companion object {
    /**
     * Channel id used only by getRemoteSounds.
     */
    private const val MV_CHANNEL_ID: Long = 39
  }
}
