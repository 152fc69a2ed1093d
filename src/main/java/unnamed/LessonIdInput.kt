package unnamed

/**
 * The LessonIdInput FavouriteMutation sends to favourite a lesson.
 */
data class LessonIdInput(
  val id: String,
)
