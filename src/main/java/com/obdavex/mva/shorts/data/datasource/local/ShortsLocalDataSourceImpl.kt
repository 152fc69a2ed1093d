/*
 * Stores shorts through a nullable ShortsDao. replaceShorts deletes all rows and then inserts the
 * given list, and does nothing without a DAO. getShorts passes 10 to the DAO's query and returns
 * the result through throwExceptionIfNull.
 */
package com.obdavex.mva.shorts.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.shorts.ShortsDao
import com.obdavex.mva.database.entities.shorts.ShortsEntity
import kotlinx.coroutines.flow.Flow

class ShortsLocalDataSourceImpl(
    private val dao: ShortsDao?
) : ShortsLocalDataSource {

    override fun replaceShorts(shorts: ArrayList<ShortsEntity>) {
        dao?.deleteAllShorts()
        dao?.addShorts(shorts)
    }

    override fun getShorts(): Flow<List<ShortsEntity>> {
        return dao?.getShorts(10).throwExceptionIfNull()
    }
}
