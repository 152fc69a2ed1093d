/*
 * Adapts EnrollUserRemoteDataSource to LearningModeRepository; enrollUser chains the two remote
 * calls that the other two methods expose separately.
 */
package com.obdavex.mva.quests.learning_mode.data.repository

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource

class LearningModeRepositoryImpl(
    private val enrollUserRemoteDataSource: EnrollUserRemoteDataSource
) :
    LearningModeRepository {

    override suspend fun enrollUser(questId: Int): Quest? {
        // A quest with no perpetual release returns null without attempting enrolment.
        val releaseId = enrollUserRemoteDataSource.fetchPerpetualQuestReleaseId(questId) ?: return null
        // Enrolment is by release id, not quest id.
        return enrollUserRemoteDataSource.enrollUserToQuest(releaseId)
    }

    override suspend fun fetchReleaseId(questId: Int): Int? =
        enrollUserRemoteDataSource.fetchPerpetualQuestReleaseId(questId)

    override suspend fun enrollToRelease(releaseId: Int): Quest? =
        enrollUserRemoteDataSource.enrollUserToQuest(releaseId)
}
