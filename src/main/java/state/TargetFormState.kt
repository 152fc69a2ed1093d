package state

/** The target editor's save: in progress, taken by the server, or failed. */
data class TargetFormState(val isSaving: Boolean, val isSaved: Boolean, val showError: Boolean) {
  companion object {
    fun saving(state: TargetFormState) = state.copy(isSaving = true, isSaved = false, showError = false)
  }
}
