/*
 * Runs several searches against Typesense in one multi-search request and turns the raw replies
 * into typed results. Each Params becomes a request entry whose collection is picked from its
 * ResultType. The reply list is zipped back with the params, so each result keeps the type of the
 * query that asked for it. Headers carry the found count, plus facet tallies for meditation
 * queries, and hit documents are parsed from JSON with Gson.
 */
package com.obdavex.mva.search.data.datasource.remote.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.search.data.api.SearchResultAPI
import com.obdavex.mva.search.data.api.TypesenseAPI
import com.obdavex.mva.search.data.api.TypesenseRequest
import com.obdavex.mva.search.data.api.TypesenseResponse
import com.obdavex.mva.search.domain.model.ResultType
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass

internal class TypesenseSearchProvider(
  private val api: TypesenseAPI,
) : SearchProvider {

  private val gson = Gson()

  override suspend fun multiSearch(params: List<SearchProvider.Params>): List<SearchProvider.Result> {
    // MEDITATION and SOUND both search the meditations collection; resultFields is comma-joined
    // into includeFields, e.g. ["id","title"] becomes "id,title".
    val queries = params.map { param ->
      TypesenseRequest.Search(
        q = param.query,
        offset = param.offset,
        preset = param.preset,
        collection = when (param.type) {
          ResultType.MEDITATION,
          ResultType.SOUND,
          -> "production_meditations"
          ResultType.QUEST -> "production_quests"
        },
        perPage = param.length,
        filterBy = param.filter,
        includeFields = param.resultFields.joinToString(","),
        maxFacetValues = param.maxFacetValues,
      )
    }

    // Any failure other than cancellation, or a missing body or results list, yields an empty list
    // instead of an exception; cancellation is rethrown so coroutine cancellation still
    // propagates.
    val response = try {
      val json = api.multiSearch(
        TypesenseRequest(queries)
      ).body()

      json?.results
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      null
    } ?: return emptyList()

    // zip stops at the shorter list, so if fewer replies arrive than params, the trailing params
    // get no Result.
    return params.zip(response) { param, result ->
      val facetCounts = result.facetCounts.orEmpty()

      val header = when (param.type) {
        ResultType.MEDITATION -> SearchResultAPI.Header.Filter.Meditation(
          query = param.query,
          hits = result.getFound(),
          meditations = filterCount("type", "meditation", facetCounts),
          sounds = filterCount("type", "sound", facetCounts),
          lessThanFive = filterCount("duration_bucket", "less_than_5_mins", facetCounts),
          fiveToTwenty = filterCount("duration_bucket", "5_to_20_mins", facetCounts),
          moreThanTwenty = filterCount("duration_bucket", "greater_than_20_mins", facetCounts),
        )
        else -> SearchResultAPI.Header.Basic(
          hits = result.getFound(),
        )
      }

      SearchProvider.Result(
        header = header,
        results = when (param.type) {
          ResultType.QUEST -> searchHits(result, SearchResultAPI.Quest::class)
          ResultType.SOUND,
          ResultType.MEDITATION,
          -> searchHits(result, SearchResultAPI.Meditation::class)
        }
      )
    }
  }

  /**
   * Decodes each hit's document into clazz; if any single hit fails to parse, the whole list is
   * discarded and an empty list returned, as for a null hits list.
   */
  private fun <T : SearchResultAPI> searchHits(result: TypesenseResponse.Result, clazz: KClass<T>): List<T> =
    runCatching {
      result.hits?.map { hit ->
        gson.fromJson(
          hit.document,
          TypeToken.get(clazz.java),
        ) as T
      }
    }.getOrNull() ?: emptyList()

  companion object {
    // Finds the facet for fieldName, then the bucket whose value matches; a missing facet or
    // bucket gives a count of 0.
    private fun filterCount(fieldName: String, value: String, filterCounts: List<TypesenseResponse.Result.FacetCount>) =
      SearchResultAPI.Header.Filter.Count(
        value = filterCounts.firstOrNull { it.fieldName == fieldName }
          ?.counts
          ?.firstOrNull { it.value == value }
          ?.count
          ?: 0,
        groupKey = fieldName,
        facetsKey = value,
      )
  }
}
