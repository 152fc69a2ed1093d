/*
 * Passes lesson rating submissions unchanged to the remote data source and returns whatever its
 * update call returns.
 */
package com.obdavex.mva.quests.rating.data.repository

import com.obdavex.mva.quests.rating.data.datasource.remote.QuestLessonRatingRemoteDataSource

class QuestLessonRatingRepositoryImpl(
    private val questLessonRatingRemoteDataSource: QuestLessonRatingRemoteDataSource
) : QuestLessonRatingRepository {

    /**
     * Null position or rating values are forwarded as given.
     */
    override suspend fun submitLessonRating(lessonId: String, position: Int?, rating: Double?) =
        questLessonRatingRemoteDataSource.updateLessonRating(lessonId, position, rating)
}
