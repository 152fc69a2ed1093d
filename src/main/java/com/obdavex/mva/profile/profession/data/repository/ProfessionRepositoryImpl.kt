/*
 * Fills local storage from the remote source and serves every read from local storage only.
 * getProfessions fetches with an empty query, maps the edges to entities and saves them. Searches
 * and full reads therefore show remote titles only after that call has finished.
 */
package com.obdavex.mva.profile.profession.data.repository

import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.profile.profession.data.api.ProfessionModel
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource

import unnamed.DataStream
import unnamed.PagedRequest
import unnamed.asPagedList

class ProfessionRepositoryImpl(
    private var professionLocalDataSource: ProfessionLocalDataSource,
    private var professionRemoteDataSource: ProfessionRemoteDataSource
) : ProfessionRepository {

    override suspend fun getProfessions() {
        // Edges without a node are skipped; missing ids and names fall back to 0 and "".
        val professions: List<ProfessionEntity> = professionRemoteDataSource.getProfessions("")
            .edges
            ?.mapNotNull { edge ->
                edge?.node?.let {
                    // For example, a node with id 42 and a null name becomes ProfessionEntity(42,
                    // "").
                    ProfessionEntity(it.id?.toLong() ?: 0, it.name.orEmpty())
                }
            }
            ?: emptyList()
        // Runs even when edges is null, and then saves an empty list.
        professionLocalDataSource.saveItems(professions)
    }

    override fun searchProfessions(
        query: String?,
        request: PagedRequest<ProfessionModel.Profession>
    ): DataStream<List<ProfessionEntity>> {
        return professionLocalDataSource.getSearchResults(query)
    }

    override suspend fun getProfessionsFromDatabase(): DataStream<List<ProfessionEntity>> {
        // Wraps the stored stream with asPagedList, while search results are returned unwrapped.
        return professionLocalDataSource.getItems().asPagedList()
    }
}
