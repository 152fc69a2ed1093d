package questactions

// Actions on the quest that the quest details screen (QuestDetailsNewActivity) carries out.

/** Leave the quest. */
interface QuestActionListener {
    fun onLeaveQuest()
}

/** Change how or when the user takes the quest. */
interface CohortActionListener {
    fun onChangeLearningMode()

    fun onChangeClass()
}

/** Open the next lesson, or the subscription when the quest is not the user's. */
interface QuestSubscribeListener {
    fun navigateToLessonOrSubscribe()
}

/** Open the next lesson, or enroll when the user has not started. */
interface EnrollmentListener {
    fun navigateToLessonOrEnroll()
}
