/*
 * Error case of the announcement notification UI state, wrapping one error state.
 */
package unnamed

data class ErrorUiState(
    val errorState: ErrorState4
) : AnnouncementNotificationUiState {
    override fun toString(): String = "Error(errorState=$errorState)"
}
