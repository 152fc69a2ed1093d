package unnamed

/**
 * Represents an error state with an associated [message].
 *
 * @property message The error message describing what went wrong.
 */
data class ErrorMessage3(
    val message: String,
) : OperationResult() {
    /**
     * The string starts with "Error" rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
