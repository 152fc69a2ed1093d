package com.obdavex.mva.quests.stories.country.data.datasource.local

import com.obdavex.mva.quests.stories.country.data.model.Country

interface CountryLocalDataSource {
    /**
     * Takes an ArrayList, so callers must convert other list types first.
     */
    suspend fun addAllCountries(list: ArrayList<Country>): LongArray?
    fun getCountries(searchKeyword: String): List<Country>
}
