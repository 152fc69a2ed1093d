/*
 * Models a nested rating response as subclasses of one sealed type: a data wrapper holds a model,
 * which holds the rating's feedback and page id.
 */
package com.obdavex.mva.quests.rating.data.model

sealed class QuestLessonRatingResponse {
  data class QuestLessonRatingDataResponse constructor(
      private val data: QuestLessonRatingModel?
  ) : QuestLessonRatingResponse()

  data class QuestLessonRatingModel constructor(
      private val setPageRating: QuestLessonRating?
  ) : QuestLessonRatingResponse()

  data class QuestLessonRating constructor(
      private val feedback: String?,
      private val pageId: Int?
  ) : QuestLessonRatingResponse()
}
