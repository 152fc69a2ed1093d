/*
 * Error variant of PostCommentUiState holding an ErrorState, printed as "Error(...)".
 */
package unnamed

internal data class ErrorUiState2(
    val errorState: ErrorState
) : PostCommentUiState {
    override fun toString(): String = "Error(errorState=$errorState)"
}
