/*
 * Contract for storing city entities and searching stored ones by keyword.
 */
package com.obdavex.mva.profile.city.data.datasource.local

import com.obdavex.mva.database.entities.profile.city.CityEntity

interface CityLocalDataSource {
    suspend fun saveCities(cities: List<CityEntity>)
    suspend fun searchCities(keyword: String): List<CityEntity>
}
