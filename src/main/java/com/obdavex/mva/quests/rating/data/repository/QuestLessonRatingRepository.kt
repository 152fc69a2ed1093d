/*
 * Contract for submitting a lesson rating with optional position and rating.
 */
package com.obdavex.mva.quests.rating.data.repository

interface QuestLessonRatingRepository {
    suspend fun submitLessonRating(lessonId: String, position: Int?, rating: Double?): Any?
}
