/*
 * Declares an internal lesson rating API interface that has no members.
 */
package com.obdavex.mva.quests.rating.data.api

internal interface LessonRatingAPI {
}
