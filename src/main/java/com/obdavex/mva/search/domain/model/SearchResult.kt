/*
 * Models search list rows: content items with their own position, and headers reporting a hit
 * count, one variant adding the query and per-facet counts.
 */
package com.obdavex.mva.search.domain.model

sealed class SearchResult {

  abstract val pos: Int

  data class ResultItem(
      val id: String,
      val type: ResultType,
      val title: String,
      val authors: List<String>,
      val thumbnailUrl: String,
      override val pos: Int,
      val durationInMin: Long,
      val rating: Float
  ) : SearchResult()

  sealed class Header : SearchResult() {

    abstract val hits: Int

    /**
     * Headers report position 0, and neither shown subclass overrides it.
     */
    override val pos: Int
      get() = 0

    data class Basic(override val hits: Int) : Header()

    sealed class Filter : Header() {

      abstract val query: String

      data class Meditation(
          override val hits: Int,
          override val query: String,
          val meditations: Count,
          val sounds: Count,
          val min5: Count,
          val min5To20: Count,
          val minOver20: Count
      ) : Filter()

      /**
       * Pairs a facet's count with the keys naming its group and facet.
       */
      data class Count(
          val value: Int,
          val groupKey: String,
          val facetKey: String
      )

    }

  }

}
