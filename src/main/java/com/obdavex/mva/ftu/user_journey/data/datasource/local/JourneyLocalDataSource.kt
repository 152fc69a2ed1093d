/*
 * Contract for clearing the locally stored user journey; the result may be null.
 */
package com.obdavex.mva.ftu.user_journey.data.datasource.local

interface JourneyLocalDataSource {

    fun clearUserJourney(): Int?
}
