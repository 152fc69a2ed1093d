/*
 * Contract for registering this device remotely, reporting success as a Boolean.
 */
package com.obdavex.mva.ftu.user_journey.data.datasource.remote

interface JourneyRemoteDataSource {

    suspend fun registerUserDevice(): Boolean
}
