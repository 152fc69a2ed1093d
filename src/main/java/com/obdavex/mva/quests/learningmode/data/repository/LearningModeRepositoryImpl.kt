/*
 * Implements the learning mode repository by passing the id straight to
 * fetchPerpetualQuestReleaseId and returning its result unchanged.
 */
package com.obdavex.mva.quests.learningmode.data.repository

import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource

class LearningModeRepositoryImpl(private val enrollUserRemoteDataSource: EnrollUserRemoteDataSource) :
    LearningModeRepository {

    override suspend fun enrollUser(id: Int) =
        enrollUserRemoteDataSource.fetchPerpetualQuestReleaseId(id)
}
