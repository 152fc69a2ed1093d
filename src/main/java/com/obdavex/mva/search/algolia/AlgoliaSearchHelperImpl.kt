/*
 * Builds Algolia searches over the production quests index: the query returns only display fields,
 * searches only name and author name, and keeps published Android hits in any of three languages.
 */
package com.obdavex.mva.search.algolia

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.filters
import com.algolia.search.dsl.query
import com.algolia.search.dsl.restrictSearchableAttributes
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query

class AlgoliaSearchHelperImpl(
  private val algoliaClientSearch: ClientSearch
) : AlgoliaSearchHelper {

  companion object {
    const val PRODUCTION_QUESTS = "production_quests"

    const val NAME = "name"
    const val AUTHOR_NAME = "authors.name"
    const val COMING_SOON = "comingSoon"
    const val COVER_ASSET_URL = "coverAssetUrl"

    const val APP_IDS = "appIDs"
    const val ANDROID_APP_ID = "4"
    const val PUBLISHED = "published"
    const val LANGUAGE = "language"

    const val HITS_PER_PAGE = 20
  }

  /**
   * A new Index handle is created on every read of this property; none is cached.
   */
  override val index: Index
    get() = algoliaClientSearch.initIndex(IndexName(PRODUCTION_QUESTS))

  override fun getQuery(
    searchText: String,
    uiLanguage: String,
    programsFilterLanguage: String,
    defaultLanguage: String
  ): Query {
    return query {
      query = searchText
      hitsPerPage = HITS_PER_PAGE
      attributesToRetrieve {
        +NAME
        +COMING_SOON
        +COVER_ASSET_URL
        +AUTHOR_NAME
      }
      restrictSearchableAttributes {
        +NAME
        +AUTHOR_NAME
      }
      // The two groups are combined, so a hit must carry the Android app ID, be published, and
      // match at least one language.
      filters {
        and {
          facet(APP_IDS, ANDROID_APP_ID)
          facet(PUBLISHED, true)
        }
        // When two language arguments are equal, the repeated facet in this OR group matches the
        // same records as a single one.
        orFacet {
          facet(LANGUAGE, uiLanguage)
          facet(LANGUAGE, programsFilterLanguage)
          facet(LANGUAGE, defaultLanguage)
        }
      }
    }
  }
}
