package com.obdavex.mva.quests.stories.country.data.repository

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.stories.country.data.model.Country
import kotlinx.coroutines.flow.Flow

interface CountryRepository {
    /**
     * The countries whose names match the keyword; with showRemote the list is refreshed from the
     * server first.
     */
    fun getCountries(
        searchKeyword: String,
        showRemote: Boolean
    ): Flow<MVResult<List<Country>>>

}
