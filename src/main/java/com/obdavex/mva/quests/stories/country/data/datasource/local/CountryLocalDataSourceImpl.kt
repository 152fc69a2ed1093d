/*
 * Wraps a nullable country DAO so that adding countries replaces the whole stored set and queries
 * return the DAO's flow.
 */
package com.obdavex.mva.quests.stories.country.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.countries.CountryEntity

class CountryLocalDataSourceImpl(private val countryDao: CountryDao?) : CountryLocalDataSource {

    override suspend fun addAllCountries(list: List<CountryEntity>): LongArray? {
        // Clearing first leaves only the new list stored rather than merging it with earlier rows.
        deleteAllCountries()
        // If the DAO is null, the safe calls skip both the insert and the check and return null.
        return countryDao?.addCountries(list)?.throwExceptionIfNull()
    }

    override fun getCountries(searchKeyword: String) =
        countryDao?.getCountries(searchKeyword).throwExceptionIfNull()

    suspend fun deleteAllCountries() {
        countryDao?.run {
            clear()
        }?.throwExceptionIfNull()
    }
}
