package com.obdavex.mva.quests.changeCohort.data

import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import unnamed.BaseRepository

class ChangeCohortRepository(private var questsRemoteDataSource: QuestsRemoteDataSource) : BaseRepository() {

    /**
     * Changing the cohort only fetches quest sections for that cohort here. Nothing is written
     * locally.
     */
    suspend fun changeCohort(cohort: Int) = questsRemoteDataSource.fetchQuestSections(cohort)
}
