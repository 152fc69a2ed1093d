/*
 * Declares the learning mode remote data source as an interface without members.
 */
package com.obdavex.mva.quests.learningmode.data.datasource.remote

interface LearningModeRemoteDataSource
