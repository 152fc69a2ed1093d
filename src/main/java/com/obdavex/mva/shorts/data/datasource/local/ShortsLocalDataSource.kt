package com.obdavex.mva.shorts.data.datasource.local

import com.obdavex.mva.database.entities.shorts.ShortsEntity
import kotlinx.coroutines.flow.Flow

/**
 * replaceShorts swaps out all stored shorts at once. getShorts reads them back wrapped in Flow.
 */
interface ShortsLocalDataSource {
    fun replaceShorts(shorts: ArrayList<ShortsEntity>)
    fun getShorts(): Flow<List<ShortsEntity>>
}
