/*
 * Defines a repository contract with one suspend call that takes an id and returns Any?.
 */
package com.obdavex.mva.quests.learningmode.data.repository

interface LearningModeRepository {
    suspend fun enrollUser(id: Int): Any?
}
