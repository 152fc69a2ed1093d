/*
 * Turns a search input into provider query parameters per result type and maps provider results
 * back to API models. Both getResults overloads go through buildParams and a single multiSearch
 * call, and the batch overload pairs results with types by position.
 */
package com.obdavex.mva.search.data.datasource.remote

import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.data.api.SearchResultAPI
import com.obdavex.mva.search.data.api.SearchResultsAPI
import com.obdavex.mva.search.data.datasource.remote.provider.SearchProvider
import com.obdavex.mva.search.data.datasource.remote.provider.TypesenseSearchProvider
import com.obdavex.mva.search.domain.model.ResultType

internal class SearchRemoteDataSourceImpl(provider: TypesenseSearchProvider) : SearchRemoteDataSource {
  /**
   * The constructor accepts the concrete Typesense provider, but the class only uses it through
   * the SearchProvider interface.
   */
  private val provider: SearchProvider = provider

  /**
   * A null result or missing fields become an empty list with a Basic header of 0, so callers
   * always get a SearchResultsAPI.
   */
  private fun SearchProvider.Result?.toSearchResults(): SearchResultsAPI {
    val data = this?.results ?: emptyList()
    val header = this?.header ?: SearchResultAPI.Header.Basic(0)
    return SearchResultsAPI(header, data)
  }

  private fun buildParams(
    type: ResultType,
    input: SearchInput,
    page: Int,
  ): SearchProvider.Params {
    // Every type starts from this app and language filter; meditation and sound append
    // input.filter.q with no separator, so that string must begin with its own joining operator.
    var filter = "(appIDs:4 && language:${input.lang})"
    // All types return id, thumbnail URL and average rating, and each branch adds its own display
    // fields.
    val attributes = mutableListOf(ID, THUMBNAIL_URL, AVERAGE_RATING)

    val preset: String
    val selection: Int
    // MEDITATION and SOUND build identical params apart from the type they carry; QUEST adds no
    // extra filter and uses a preset without the production prefix.
    when (type) {
      ResultType.QUEST -> {
        attributes.addAll(listOf(NAME, AUTHORS_NAME))
        preset = QUEST_PRESET
        selection = 0
      }

      ResultType.MEDITATION -> {
        attributes.addAll(listOf(TITLE, AUTHOR_NAME, DURATION, "type", SUB_TYPE))
        // Yields the preset name production_meditations_with_embeddings.
        preset = "production$MEDITATION_PRESET"
        filter += input.filter.q
        selection = 3
      }

      ResultType.SOUND -> {
        attributes.addAll(listOf(TITLE, AUTHOR_NAME, DURATION, "type", SUB_TYPE))
        preset = "production$MEDITATION_PRESET"
        filter += input.filter.q
        selection = 3
      }
    }

    return SearchProvider.Params(
      type = type,
      query = input.query,
      filter = filter,
      offset = page,
      length = input.limit,
      resultFields = attributes,
      preset = preset,
      maxFacetValues = selection
    )
  }

  override suspend fun getResults(input: SearchInput, types: List<ResultType>): Map<ResultType, SearchResultsAPI> {
    val batch = types.map { type -> buildParams(type, input, 0) }
    val results = provider.multiSearch(batch)
    // When the reply is non-empty but shorter, zip drops the unmatched trailing types, e.g. 3
    // types and 2 results give a 2-entry map; a repeated type keeps its last pairing.
    if (results.isEmpty()) return emptyMap<ResultType, SearchResultsAPI>()
    return types.zip(results).associate { (type, source) ->
      type to source.toSearchResults()
    }
  }

  override suspend fun getResults(
    type: ResultType,
    input: SearchInput,
    page: Int,
  ): SearchResultsAPI {
    val params = buildParams(type, input, page)
    val batch = listOf(params)
    // An empty reply yields an empty results object with a zero header rather than an error.
    return provider.multiSearch(batch).firstOrNull().toSearchResults()
  }
}

private const val ID = "id"
private const val THUMBNAIL_URL = "thumbnailUrl"
private const val AVERAGE_RATING = "average_rating"
private const val NAME = "name"
private const val AUTHORS_NAME = "authors.name"
private const val DURATION = "total_duration"
private const val TITLE = "title"
private const val SUB_TYPE = "subtype"
private const val AUTHOR_NAME = "author.name"
private const val QUEST_PRESET = "programs_with_embeddings"
private const val MEDITATION_PRESET = "_meditations_with_embeddings"
