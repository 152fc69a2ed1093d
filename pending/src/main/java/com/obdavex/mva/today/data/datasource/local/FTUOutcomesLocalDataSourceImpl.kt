/*
 * Reads stored outcome rows and turns each into a model whose webinar is looked up through the
 * master class data source. Saving goes the other way: it stores each webinar first, then replaces
 * the outcome rows. Both paths go through the nullable DAO. When the DAO is null, the fetch flow
 * emits nothing and the save returns null.
 */
package com.obdavex.mva.today.data.datasource.local

import com.obdavex.mva.database.entities.outcome.FTUOutcomesDao
import com.obdavex.mva.database.entities.outcome.FTUOutcomesEntity
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

internal class FTUOutcomesLocalDataSourceImpl constructor(
    private val ftuOutcomesDao: FTUOutcomesDao?,
    private val masterClassLocalDataSource: MasterClassLocalDataSource,
) : FTUOutcomesLocalDataSource {
    /**
     * If the DAO is null, the flow completes without emitting. Null lists are filtered out, and
     * each non-null list becomes one emission.
     */
    override suspend fun fetchOutcomes(): Flow<List<FTUOutcomesModel?>> = flow {
        ftuOutcomesDao?.fetchOutcomes()
            ?.filterNotNull()
            ?.collect { ftuOutcomesEntityList: List<FTUOutcomesEntity> ->
                emit(
                    ftuOutcomesEntityList.map { ftuOutcomesEntity: FTUOutcomesEntity ->
                        FTUOutcomesModel(
                            ftuOutcomesEntity.id,
                            ftuOutcomesEntity.name,
                            MasterClassModel()
                        ).apply {
                            // An unknown webinar id falls back to an empty MasterClassModel, so
                            // webinar is never left null.
                            webinar = fetchMasterClassById(ftuOutcomesEntity.webinarId)
                                ?: MasterClassModel()
                        }
                    }
                )
            }
    }

    override suspend fun saveAllOutcomes(outcomes: List<FTUOutcomesModel>): LongArray? {
        val ftuOutcomesEntityList = outcomes.map {
            // Each webinar is saved while building its row, so a later fetch can resolve the
            // stored webinarId.
            masterClassLocalDataSource.saveMasterClass(it.webinar, true)
            FTUOutcomesEntity(
                it.id,
                it.name,
                it.webinar.id
            )
        }
        // Rows are cleared before the insert, so each save replaces the stored outcomes instead of
        // adding to them.
        ftuOutcomesDao?.clearOutcomes()
        return ftuOutcomesDao?.addAllOutcomes(ftuOutcomesEntityList)
    }

    suspend fun fetchMasterClassById(id: Int): MasterClassModel? =
        masterClassLocalDataSource.getMasterClassById(id)
}
