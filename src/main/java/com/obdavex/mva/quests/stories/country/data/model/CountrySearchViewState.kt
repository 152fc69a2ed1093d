/*
 * Search state whose flags and keyword default to null and whose country list starts empty.
 */
package com.obdavex.mva.quests.stories.country.data.model

data class CountrySearchViewState(
    val isLoading: Boolean? = null,
    val isError: Boolean? = null,
    val searchKeyword: String? = null,
    val data: List<Country> = emptyList()
)
