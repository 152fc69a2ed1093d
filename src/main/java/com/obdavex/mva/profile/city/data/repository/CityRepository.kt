/*
 * Contract for city searches that return Serializable results, either remotely or from local
 * storage.
 */
package com.obdavex.mva.profile.city.data.repository

import java.io.Serializable

interface CityRepository {
    suspend fun getCityResults(property: String): Serializable
    suspend fun getLocalSearchResults(property: String): Serializable
}
