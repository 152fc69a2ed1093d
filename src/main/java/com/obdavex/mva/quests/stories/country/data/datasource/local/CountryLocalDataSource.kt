/*
 * Contract for replacing the stored country rows and for observing them, filtered by a search
 * keyword, as a flow.
 */
package com.obdavex.mva.quests.stories.country.data.datasource.local

import com.obdavex.mva.database.entities.countries.CountryEntity
import kotlinx.coroutines.flow.Flow

interface CountryLocalDataSource {
    suspend fun addAllCountries(list: List<CountryEntity>): LongArray?
    fun getCountries(searchKeyword: String): Flow<List<CountryEntity>>
}
