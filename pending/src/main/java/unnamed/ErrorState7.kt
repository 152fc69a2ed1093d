/*
 * Wraps an ErrorState4 as a UiState that prints as Error(...).
 */
package unnamed

data class ErrorState7(val errorState: ErrorState4) : UiState {
    override fun toString(): String = "Error(errorState=$errorState)"
}
