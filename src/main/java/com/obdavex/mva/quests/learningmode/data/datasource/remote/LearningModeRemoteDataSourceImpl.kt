/*
 * Declares the learning mode remote data source class, which has no members.
 */
package com.obdavex.mva.quests.learningmode.data.datasource.remote

class LearningModeRemoteDataSourceImpl
