package com.obdavex.mva.quests.learning_mode.data.repository

import com.obdavex.mva.database.entities.quest.Quest

interface LearningModeRepository {
    /**
     * Null means no quest came back; callers treat it as an empty result, not a failure.
     */
    suspend fun enrollUser(questId: Int): Quest?

    /** The id of the quest's perpetual (self-paced) release, null when it has none. */
    suspend fun fetchReleaseId(questId: Int): Int?

    /** Enrolls the user in that release; null when the enrolment was not taken. */
    suspend fun enrollToRelease(releaseId: Int): Quest?
}
