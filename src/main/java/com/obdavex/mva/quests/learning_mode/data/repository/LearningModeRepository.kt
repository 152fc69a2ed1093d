package com.obdavex.mva.quests.learning_mode.data.repository

import com.obdavex.mva.database.entities.quest.Quest

interface LearningModeRepository {
    /**
     * Null means no quest came back; callers treat it as an empty result, not a failure.
     */
    suspend fun enrollUser(questId: Int): Quest?
}
