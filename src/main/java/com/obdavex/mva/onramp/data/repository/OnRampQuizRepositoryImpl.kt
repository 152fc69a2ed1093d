package com.obdavex.mva.onramp.data.repository

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.mapper.toDomainCategories
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel

class OnRampQuizRepositoryImpl(
    private val remoteDataSource: OnRampQuizRemoteDataSource
) : OnRampQuizRepository {

    override suspend fun fetchCategories(): List<OnRampQuizModel.Category> =
        remoteDataSource.fetchCategories()
            .toDomainCategories()

    override suspend fun getSelectedOutcomes(): List<OnRampOutcomesModel.Outcome> = remoteDataSource.getSelectedOutcomes()

    /**
     * No arguments are passed, so the data source alone decides what gets submitted.
     */
    override suspend fun submitOutcomes(): Boolean = remoteDataSource.submitOutcomes()
}
