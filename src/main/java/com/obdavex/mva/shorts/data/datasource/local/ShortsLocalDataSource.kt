package com.obdavex.mva.shorts.data.datasource.local

import com.obdavex.mva.database.entities.shorts.ShortsEntity
import unnamed.xi7

/**
 * replaceShorts swaps out all stored shorts at once. getShorts reads them back wrapped in xi7.
 */
interface ShortsLocalDataSource {
    fun replaceShorts(shorts: ArrayList<ShortsEntity>)
    fun getShorts(): xi7<List<ShortsEntity>>
}
