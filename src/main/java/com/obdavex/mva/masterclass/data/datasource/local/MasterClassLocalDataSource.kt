package com.obdavex.mva.masterclass.data.datasource.local

import com.obdavex.mva.masterclass.domain.model.MasterClassModel

/**
 * Local store of webinars (master classes) keyed by id.
 */
interface MasterClassLocalDataSource {
    suspend fun saveMasterClass(masterClass: MasterClassModel, saveRelations: Boolean)

    suspend fun getMasterClassById(id: Int): MasterClassModel?
}
