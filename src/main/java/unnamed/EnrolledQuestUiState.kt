package unnamed

data class EnrolledQuestUiState(
    val enrolledQuests: EnrolledQuestsStatus?,
    val tab: String,
    val subTab: String,
    val featureFlags: ExperimentFlag,
)
