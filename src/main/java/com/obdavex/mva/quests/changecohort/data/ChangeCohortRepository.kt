package com.obdavex.mva.quests.changeCohort.data

import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import unnamed.BaseRepository

class ChangeCohortRepository(
    private var questsRemoteDataSource: QuestsRemoteDataSource,
    private var enrollUserRemoteDataSource: EnrollUserRemoteDataSource
) : BaseRepository() {

    /**
     * Changing the cohort only fetches quest data for that cohort here. Nothing is written
     * locally.
     */
    suspend fun getQuest(questId: Int, type: QuestGraphQuery.QuestDataType) =
        questsRemoteDataSource.getQuest(questId, type)

    /**
     * The release id alone names the cohort, so questId is not sent.
     */
    suspend fun enrollUser(questId: Int, releaseId: Int) =
        enrollUserRemoteDataSource.enrollUserToQuest(releaseId)
}
