package unnamed

/**
 * dialogState holds whether the confirm dialog shows and the language name it asks about.
 */
data class LangSettingsUiState(
    val languages: List<String>,
    val isLoading: Boolean,
    val dialogState: Pair<Boolean, String>,
    val selectedLanguage: String,
)
