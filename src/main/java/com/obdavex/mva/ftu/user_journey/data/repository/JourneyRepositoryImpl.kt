/*
 * Repository that only delegates: registration goes to the remote data source and clearing goes to
 * the local one, each result passed back unchanged.
 */
package com.obdavex.mva.ftu.user_journey.data.repository

import com.obdavex.mva.ftu.user_journey.data.datasource.local.JourneyLocalDataSource
import com.obdavex.mva.ftu.user_journey.data.datasource.remote.JourneyRemoteDataSource

class JourneyRepositoryImpl(
    private val cachedDataStore: JourneyLocalDataSource,
    private val remoteDataStore: JourneyRemoteDataSource,
) : JourneyRepository {

    override suspend fun registerDevice(): Boolean = remoteDataStore.registerUserDevice()

    /**
     * The return type is inferred as Int?, so a null from the local source, such as when no
     * database is set, reaches callers as is.
     */
    override fun clearCachedJourney() = cachedDataStore.clearUserJourney()
}
