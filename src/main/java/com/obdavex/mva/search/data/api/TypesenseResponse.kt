/*
 * Gson-mapped shape of a Typesense search response: each result carries a found count, hits whose
 * documents stay as raw JsonObject trees, and facet counts grouped by field name.
 */
package com.obdavex.mva.search.data.api

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject as AbstractKey
import com.google.gson.JsonObject as Document

data class TypesenseResponse(
  var results: List<Result>
) {
  data class Result(
    private val found: Int? = null,
    val hits: List<Hit>? = null,
    @SerializedName("facet_counts")
    val facetCounts: List<FacetCount>? = null
  ) {
    /**
     * A found value missing from the JSON reads as 0 instead of null.
     */
    fun getFound() = found ?: 0

    data class Hit(
      var document: Document
    )

    data class FacetCount(
      val counts: List<Count>,
      @SerializedName("field_name")
      val fieldName: String
    )

    data class Count(
      var count: Int,
      var value: String,
      private var parent: AbstractKey?
    )
  }
}
