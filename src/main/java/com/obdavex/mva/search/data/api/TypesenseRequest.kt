package com.obdavex.mva.search.data.api

import unnamed.JsonName

data class TypesenseRequest(val searches: List<Search>) {
    /**
     * One query of a multi_search batch; JsonName maps fields to Typesense's snake_case parameter
     * names.
     */
    data class Search(
        val q: String,
        val offset: Int,
        val preset: String,
        val collection: String,
        @field:JsonName("per_page") val perPage: Int,
        @field:JsonName("filter_by") val filterBy: String,
        @field:JsonName("include_fields") val includeFields: String,
        @field:JsonName("max_facet_values") val maxFacetValues: Int,
    )
}
