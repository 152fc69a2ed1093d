/*
 * Defines the profession data contract: a suspending refresh with no return value, a query search
 * that takes a paged request, and a suspending read of all stored entities.
 */
package com.obdavex.mva.profile.profession.data.repository

import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.profile.profession.data.api.ProfessionModel

import unnamed.DataStream
import unnamed.PagedRequest

interface ProfessionRepository {
    suspend fun getProfessions()
    fun searchProfessions(query: String?, request: PagedRequest<ProfessionModel.Profession>): DataStream<List<ProfessionEntity>>
    suspend fun getProfessionsFromDatabase():
            DataStream<List<ProfessionEntity>>
}
