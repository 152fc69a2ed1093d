/*
 * Declares how callers get an Algolia index and build a language-filtered search query.
 */
package com.obdavex.mva.search.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.search.Query

interface AlgoliaSearchHelper {

  val index: Index

  fun getQuery(
    searchText: String,
    uiLanguage: String,
    programsFilterLanguage: String,
    defaultLanguage: String
  ): Query
}
