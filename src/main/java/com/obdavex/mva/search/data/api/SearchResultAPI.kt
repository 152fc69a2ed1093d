/*
 * Models the items and headers a search produces: quest and meditation results whose
 * SerializedName annotations map JSON keys such as average_rating, name and total_duration onto
 * the Kotlin fields, and header variants that carry a hit count.
 */
package com.obdavex.mva.search.data.api

import com.google.gson.annotations.SerializedName

sealed class SearchResultAPI {

    data class Quest(
        val id: String,
        val thumbnailUrl: String?,
        val authors: List<Author>?,
        @field:SerializedName("average_rating") val rating: Float,
        @field:SerializedName("name") val title: String,
    ) : SearchResultAPI()

    /**
     * The constructor defaults type, author and subtype to null, so callers may leave them out.
     */
    data class Meditation(
        val id: String,
        val title: String,
        val type: String? = null,
        val thumbnailUrl: String?,
        val author: Author? = null,
        val subtype: String? = null,
        @field:SerializedName("average_rating") val rating: Float,
        @field:SerializedName("total_duration") val duration: Float,
    ) : SearchResultAPI()

    data class Author(val name: String)

    sealed class Header : SearchResultAPI() {
        /**
         * Every header variant overrides hits, so callers can read the count without checking
         * which variant they hold.
         */
        abstract val hits: Int

        data class Basic(
            override val hits: Int,
        ) : Header()

        sealed class Filter : Header() {
            /**
             * A Count pairs a number with the group and facets keys it belongs to; the Meditation
             * filter holds five of them beside the query.
             */
            data class Count(val value: Int, val groupKey: String, val facetsKey: String)

            data class Meditation(
                val query: String,
                override val hits: Int,
                val meditations: Count,
                val sounds: Count,
                val lessThanFive: Count,
                val fiveToTwenty: Count,
                val moreThanTwenty: Count,
            ) : Filter()
        }
    }

}
