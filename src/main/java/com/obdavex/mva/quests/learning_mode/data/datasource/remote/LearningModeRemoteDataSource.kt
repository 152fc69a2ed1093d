/*
 * Declares the learning-mode remote data source type, which has no members.
 */
package com.obdavex.mva.quests.learning_mode.data.datasource.remote

interface LearningModeRemoteDataSource
