package unnamed

/**
 * How a quest is followed: at the learner's own pace or with a cohort's class schedule.
 */
enum class LearningMode {
    SELF_PACED,
    NORMAL_CLASS
}
