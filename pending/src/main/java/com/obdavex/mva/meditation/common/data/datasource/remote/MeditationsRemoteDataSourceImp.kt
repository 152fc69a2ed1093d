/*
 * Fetches meditation data from the server. Nearly every method sends one GraphQL operation through
 * the apollo client, passes the response through throwIfFailure, and then reads a nested field.
 * Where that field must exist, throwExceptionIfNull turns a missing value into an exception; a few
 * methods return null or an empty list instead. Rating is the only call that uses MeditationsAPI,
 * posting a prebuilt request body. The class keeps no state beyond its two injected clients, so
 * its methods can be called in any order.
 */
package com.obdavex.mva.meditation.common.data.datasource.remote

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.models.OVMedia
import com.obdavex.mva.meditation.common.data.api.MeditationAPIModels
import com.obdavex.mva.meditation.common.data.api.MeditationsAPI
import com.obdavex.mva.meditation.common.data.mapper.toBasicResource
import com.obdavex.mva.meditation.common.data.mapper.toOVMediaList
import unnamed.AccessibleFilter
import unnamed.EdgesData
import unnamed.EdgesData3
import unnamed.EdgesData4
import unnamed.GetBackgroundSoundsQuery
import unnamed.GetFeaturedMeditationsQuery
import unnamed.GetMeditationsForCategoryQuery
import unnamed.GetModalityMeditationsQuery
import unnamed.GetRatedMeditationsQuery
import unnamed.GetRecentlyPlayedResourcesQuery
import unnamed.GetRecommendedMeditationsQuery
import unnamed.GetSoundIdsQuery
import unnamed.GraphQlClient
import unnamed.MeditationCategoriesQuery
import unnamed.MeditationCategoryResourcesQuery
import unnamed.MeditationSortOption
import unnamed.Quest2
import unnamed.QuestMeditationsQuery
import unnamed.QuestsMeditationsQuery
import unnamed.RatingRequests
import unnamed.ResourceDeliveryFormat
import unnamed.ResourceTypeFilter
import unnamed.SoundType
import unnamed.StandaloneResourceQuery
import unnamed.StandaloneResources
import unnamed.StandaloneResourcesData
import unnamed.StandaloneResourcesData2
import unnamed.UpdateFormLambda
import unnamed.getIr2HostFromUrl
import unnamed.headOrNull
import unnamed.parseIgnoredNonFatals
import unnamed.throwIfFailure
import unnamed.toIntInput

class MeditationsRemoteDataSourceImp(
  private val graphAPI: MeditationsAPI,
  private val apollo: GraphQlClient
) :
  MeditationsRemoteDataSource {
  /**
   * Throws if the quest or its questMeditationFragment is absent. The Int id is sent as a string,
   * as the query expects.
   */
  override suspend fun getQuest(id: Int): Quest2 {
    return throwExceptionIfNull(
      throwIfFailure(apollo.fetchOperation(QuestMeditationsQuery(id.toString())))
        .quest?.questMeditationFragment
    )
  }

  override suspend fun getRemoteRecentMeditations(id: Int): StandaloneResourcesData {
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(GetRecentlyPlayedResourcesQuery(id.toIntInput(), SoundType.MEDITATION))
    ).edges)
  }

  /**
   * The slug is passed through getIr2HostFromUrl and then parseIgnoredNonFatals before it becomes
   * the query argument.
   */
  override suspend fun getBackgroundSounds(slug: String): List<OVMedia> {
    val data =
      throwIfFailure(apollo.fetchOperation(GetBackgroundSoundsQuery(slug.getIr2HostFromUrl().parseIgnoredNonFatals())))
    // mapNotNull drops any edge whose node, resource or resourceFields is null. If
    // backgroundSounds or its edges are missing, the method returns an empty list rather than
    // throwing.
    val edges = data.backgroundSounds?.edges?.mapNotNull { it?.node?.resource?.resourceFields }
      ?: return emptyList()
    return toOVMediaList(edges)
  }

  /**
   * Unlike the other queries, this one goes through executeQuery with the caller's optional
   * parameters and a true flag. A missing resource yields null instead of an exception.
   */
  override suspend fun getStandaloneResource(
    resourceId: Long,
    parameters: Map<String, Any>?
  ): OVMedia? {
    return throwIfFailure(
      apollo.executeQuery(
        StandaloneResourceQuery(resourceId.toString()),
        parameters,
        true
      )
    ).resource?.toBasicResource()
  }

  /**
   * The sortBy string is converted with parseIgnoredNonFatals, while filter is passed unchanged.
   */
  override suspend fun getQuests(filter: Int, sortBy: String): Collection<EdgesData4?> {
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(QuestsMeditationsQuery(filter, sortBy.parseIgnoredNonFatals()))
    ).data)
  }

  override suspend fun getOutcomeMeditations(filter: Int, type: String): Collection<Collection<EdgesData4>> {
    return throwExceptionIfNull(
      throwIfFailure(
        apollo.fetchOperation(
          GetMeditationsForCategoryQuery(
            filter,
            type = type
          )
        )
      ).result
    )
  }

  /**
   * Returns null when resources, edges or the first node is missing, so a caller must handle the
   * case with no sound.
   */
  override suspend fun getRandomSoundId(): Long? {
    // Only the first returned sound is used
    val node = throwIfFailure(apollo.fetchOperation(GetSoundIdsQuery()))
      .resources?.edges?.headOrNull()?.node ?: return null
    return node.id.toLong()
  }

  /**
   * mediaId is sent as a string, and the nullable isFavorite is converted before it is passed.
   */
  override suspend fun getCategories(mediaId: Long, isFavorite: Boolean?): Collection<EdgesData3?> {
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(
        MeditationCategoriesQuery(
          isFavorite.parseIgnoredNonFatals(),
          mediaId.toString()
        )
      )
    ).data)
  }

  override suspend fun getModalities(
    recentSort: Int,
    before: String,
    after: String,
    meditationTime: MeditationSortOption,
    first: ResourceTypeFilter?,
    sort: AccessibleFilter?
  ): Collection<StandaloneResourcesData2?> {
    // The query arguments are positional, and their order is recentSort, after, before,
    // meditationTime, first, sort. This differs from the method's own parameter order, so
    // reordering either list silently swaps the before and after values.
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(
        GetModalityMeditationsQuery(
          recentSort,
          after.parseIgnoredNonFatals(),
          before,
          meditationTime.parseIgnoredNonFatals(),
          first,
          sort
        )
      )
    ).result)
  }

  override suspend fun rateMedia(
    mediaId: Long,
    mediaRating: Float
  ): MeditationAPIModels.RateMedia {
    // The rating request is built from a map with fixed keys for the media id and the rating
    // value.
    val graphQLRequestBody = RatingRequests.buildRateResourceRequest(
      hashMapOf(
        "EXTRA_MEDIA_ID" to mediaId,
        "EXTRA_MEDIA_RATING" to mediaRating
      )
    )
    // If the body, its data or rateMedia is null, a default RateMedia is returned, so this method
    // never returns null.
    return graphAPI.postRating(graphQLRequestBody).getBodyOrThrowException()
      ?.data
      ?.rateMedia ?: MeditationAPIModels.RateMedia()
  }

  /**
   * The argument order differs from getModalities: meditationTime comes before before.
   */
  override suspend fun getFeaturedModalityMeditations(
    recentSort: Int,
    before: String,
    meditationTime: ResourceTypeFilter
  ): Collection<StandaloneResourcesData2?> = throwExceptionIfNull(
    throwIfFailure(
      apollo.fetchOperation(
        GetFeaturedMeditationsQuery(
          recentSort,
          meditationTime,
          before
        )
      )
    ).result
  )

  override suspend fun getCategoryResources(
    mediaId: Long,
    sortBy: ResourceDeliveryFormat?
  ): StandaloneResources {
    // Throws if the category resources payload has no data.
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(
        MeditationCategoryResourcesQuery(
          mediaId.toString(),
          sortBy
        )
      )
    )
      .data)
  }

  /**
   * Returns the whole response data without checking any nested field for null.
   */
  override suspend fun getRecommendedMeditations(): GetRecommendedMeditationsQuery.Data {
    return throwIfFailure(apollo.fetchOperation(GetRecommendedMeditationsQuery()))
  }

  override suspend fun getRatedMeditations(
    recentSort: Int,
    before: String,
    meditationTime: MeditationSortOption,
    after: SoundType,
    first: ResourceTypeFilter?,
    sort: UpdateFormLambda?
  ): Collection<EdgesData?> {
    // first is converted with parseIgnoredNonFatals and placed before after in the query's
    // positional arguments.
    return throwExceptionIfNull(throwIfFailure(
      apollo.fetchOperation(
        GetRatedMeditationsQuery(
          recentSort,
          before,
          meditationTime,
          first.parseIgnoredNonFatals(),
          after,
          sort
        )
      )
    ).data)
  }
}
