/*
 * Repository contract joining remote device registration with clearing the cached journey.
 */
package com.obdavex.mva.ftu.user_journey.data.repository

interface JourneyRepository {

    suspend fun registerDevice(): Boolean
    fun clearCachedJourney(): Int?
}
