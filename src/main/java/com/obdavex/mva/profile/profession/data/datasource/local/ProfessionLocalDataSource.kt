/*
 * Describes local storage of profession entities: a suspending save and full read, plus a
 * non-suspending search whose query may be null.
 */
package com.obdavex.mva.profile.profession.data.datasource.local

import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity

import unnamed.DataStream

interface ProfessionLocalDataSource {
    suspend fun getItems(): DataStream<List<ProfessionEntity>>
    suspend fun saveItems(items: List<ProfessionEntity>)
    fun getSearchResults(query: String?): DataStream<List<ProfessionEntity>>
}
