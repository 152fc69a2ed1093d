package com.obdavex.mva.quests.stories.country.data.datasource.remote

import com.obdavex.mva.quests.stories.country.data.model.Country

interface CountryRemoteDataSource {

    /**
     * Declared nullable, though the shown implementation passes the result through
     * throwExceptionIfNull.
     */
    suspend fun getAllCountries(): List<Country>?
}
