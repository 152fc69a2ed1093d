/*
 * Submits a lesson rating through the view model's repository, and logs any thrown failure instead
 * of passing it on.
 */
package unnamed

suspend fun QuestLessonRatingViewModel.submitRating(
      lessonID: String?,
      rating: Double,
      episodeDownloadOrder: Int?
  ) {
    try {
      repository.submitLessonRating(lessonID, episodeDownloadOrder, rating)
    } catch (e: Throwable) {
      AppLogger.e(e, "Lesson completion: Failed to submit rating")
    }
  }
