package com.obdavex.mva.search.data.api

import com.google.gson.annotations.SerializedName

data class TypesenseRequest(val searches: List<Search>) {
    /**
     * One query of a multi_search batch; SerializedName maps fields to Typesense's snake_case parameter
     * names.
     */
    data class Search(
        val q: String,
        val offset: Int,
        val preset: String,
        val collection: String,
        @field:SerializedName("per_page") val perPage: Int,
        @field:SerializedName("filter_by") val filterBy: String,
        @field:SerializedName("include_fields") val includeFields: String,
        @field:SerializedName("max_facet_values") val maxFacetValues: Int,
    )
}
