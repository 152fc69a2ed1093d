package com.obdavex.mva.masterclass.data.repository

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import kotlinx.coroutines.flow.Flow

interface MasterClassRepository {
    /** Emits the stored master class with the given webinar id, or null while there is none. */
    fun getMasterClass(id: Int): Flow<MasterClassModel?>

    suspend fun getMasterClassConsumptionDataFromAPI(questId: Int): Quest
}
