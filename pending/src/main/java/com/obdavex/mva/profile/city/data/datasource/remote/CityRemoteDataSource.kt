/*
 * Contract for fetching keyword-matched cities from a remote source.
 */
package com.obdavex.mva.profile.city.data.datasource.remote

import unnamed.EdgesData

interface CityRemoteDataSource {
    suspend fun getCities(keyword: String): EdgesData
}
