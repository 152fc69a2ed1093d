package com.obdavex.mva.quests.stories.country.data.repository

import unnamed.PagedResult

interface CountryRepository {
    /**
     * Results come wrapped in PagedResult, each page holding a list of CountryItem.
     */
    fun searchCountries(
        keyword: String,
        refreshAll: Boolean
    ): PagedResult<List<CountryItem>>

}
