/*
 * Clears the stored user journey through the database DAO, giving null when either the database or
 * the DAO is null.
 */
package com.obdavex.mva.ftu.user_journey.data.datasource.local

import com.obdavex.mva.database.AppDatabase

class JourneyLocalDataSourceImpl(
    private var db: AppDatabase?,
) : JourneyLocalDataSource {

    override fun clearUserJourney(): Int? = db?.userJourneyDao()?.clear()
}
