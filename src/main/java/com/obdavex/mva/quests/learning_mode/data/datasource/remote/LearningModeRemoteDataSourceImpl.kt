/*
 * Declares the learning-mode remote data source class, with no members or supertypes.
 */
package com.obdavex.mva.quests.learning_mode.data.datasource.remote

class LearningModeRemoteDataSourceImpl
