/*
 * Declares suspending remote fetches, keyed by Int id, for a master class and its consumption
 * data.
 */
package com.obdavex.mva.masterclass.data.datasource.remote

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.domain.model.MasterClassModel

interface MasterClassRemoteDataSource {
    suspend fun getMasterClass(id: Int): MasterClassModel

    /**
     * Returns a database Quest entity, not a domain model.
     */
    suspend fun getMasterClassConsumptionData(id: Int): Quest
}
