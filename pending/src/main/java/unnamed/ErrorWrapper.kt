package unnamed

/**
 * Wraps an error state.
 *
 * @property errorState The underlying error state.
 */
data class ErrorWrapper(
    val errorState: ErrorState.ErrorState4
) : ErrorState.ErrorState6 {
    /**
     * Prints "Error" instead of the class name, so logs read Error(errorState=...).
     */
    override fun toString(): String = "Error(errorState=$errorState)"
}
