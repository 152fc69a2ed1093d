/*
 * Forwards each storage call to an optional DAO and passes the DAO's result through
 * throwExceptionIfNull. Because the DAO is reached with safe calls, a null DAO hands null to
 * throwExceptionIfNull instead of raising a NullPointerException here.
 */
package com.obdavex.mva.profile.profession.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity

class ProfessionLocalDataSourceImpl(private val professionDao: ProfessionDao?) :
    ProfessionLocalDataSource {
    override suspend fun saveItems(items: List<ProfessionEntity>) =
        throwExceptionIfNull(professionDao?.addAllItems(items))

    override suspend fun getItems() = throwExceptionIfNull(professionDao?.getItems())

    override fun getSearchResults(query: String?) =
        throwExceptionIfNull(professionDao?.getSearchResults(query))
}
