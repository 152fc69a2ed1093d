/*
 * Combines the remote and local city sources. Remote searches are mapped to CityEntity, saved to
 * the local source and returned as a Serializable. Local searches return only what earlier remote
 * searches saved.
 */
package com.obdavex.mva.profile.city.data.repository

import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource
import com.obdavex.mva.profile.city.data.mapper.toCityEntity
import java.io.Serializable
import unnamed.toSerializable

internal class CityRepositoryImpl(
    private var cityLocalDataSource: CityLocalDataSource,
    private var cityRemoteDataSource: CityRemoteDataSource
) : CityRepository {

    override suspend fun getLocalSearchResults(keyword: String): Serializable {
        return cityLocalDataSource.searchCities(keyword).toSerializable()
    }

    // Fetches cities remotely and caches the mapped results locally before returning them.
    override suspend fun getCityResults(keyword: String): Serializable {
        return cityRemoteDataSource.getCities(keyword).run {
            toCityEntity().also {
                // Saving happens before toSerializable, so if saveCities throws, the caller gets
                // no result even though the remote call succeeded.
                cityLocalDataSource.saveCities(it)
            }.toSerializable()
        }
    }
}
