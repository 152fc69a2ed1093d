/*
 * Forwards the local data source contract to a MasterclassDao that may be null.
 */
package com.obdavex.mva.masterclass.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.masterclass.MasterclassDao
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import kotlinx.coroutines.flow.Flow

class MasterclassLocalDataSourceImpl(
  private val dao: MasterclassDao?
): MasterclassLocalDataSource {
  /**
   * The getter asks the dao for a fresh flow on every read. When dao is null, the null goes
   * through throwExceptionIfNull.
   */
  override val masterclasses: Flow<List<MasterclassEntity>>
    get() = dao?.getMasterclasses().throwExceptionIfNull()

  override suspend fun replaceAllMasterclasses(masterclasses: List<MasterclassEntity>) {
    // With a null dao this call does nothing and reports nothing.
    dao?.replaceAllMasterclasses(masterclasses)
  }
}
