/*
 * Holds the recordings screen's loading flag and language choices.
 */
package unnamed

internal data class RecordingsUiState(
  val loading: Boolean,
  val languages: List<FilterLanguage>,
  val userLanguage: FilterLanguage,
  val filterLanguage: FilterLanguage,
)
