/*
 * Implements local city storage by delegating saves and keyword searches to a nullable CityDao.
 */
package com.obdavex.mva.profile.city.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.city.CityDao
import com.obdavex.mva.database.entities.profile.city.CityEntity

internal class CityLocalDataSourceImpl (private val cityDao: CityDao?) : CityLocalDataSource {
    override suspend fun saveCities(cities: List<CityEntity>) {
        // With a null cityDao the safe call yields null, and that null is what
        // throwExceptionIfNull receives in both methods.
        throwExceptionIfNull(
            cityDao?.addAllResults(cities)
        )
    }

    override suspend fun searchCities(keyword: String): List<CityEntity> =
        throwExceptionIfNull(
            cityDao?.getAllResults(keyword)
        )
}
