/*
 * Declares the suspending contract for submitting a lesson rating, with every input nullable.
 */
package com.obdavex.mva.quests.rating.data.datasource.remote

interface QuestLessonRatingRemoteDataSource {
  suspend fun updateLessonRating(feedback: String?, pageId: Int?, rating: Double?): Boolean
}
