package unnamed

/**
 * Two inputs are equal only when both sectionId and trigger match.
 */
data class LessonStartedInput(
    val sectionId: String,
    val trigger: LessonStartTrigger,
)
