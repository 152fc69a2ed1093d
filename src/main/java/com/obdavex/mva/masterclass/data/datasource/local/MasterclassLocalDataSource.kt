/*
 * Declares the local store for masterclass entities: a stream of the stored list and a suspend
 * call that replaces all of its contents.
 */
package com.obdavex.mva.masterclass.data.datasource.local

import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import kotlinx.coroutines.flow.Flow

interface MasterclassLocalDataSource {
  val masterclasses: Flow<List<MasterclassEntity>>

  suspend fun replaceAllMasterclasses(masterclasses: List<MasterclassEntity>)
}
