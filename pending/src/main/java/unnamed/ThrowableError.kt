package unnamed

/**
 * A simple implementation of an error which contains the relevant information about a [Throwable].
 */
data class ThrowableError(
    override val message: String,
    val cause: Throwable,
) : StreamError() {
    internal companion object {
        // Recursively compares two exceptions to see if they are equal.
        fun errorsEqual(e1: Throwable?, e2: Throwable?): Boolean {
            // If both exceptions are null they are equal.
            if (e1 == null && e2 == null) {
                return true
            }
            // If the exceptions are the exact same reference, then they are equal.
            if (e1 === e2) {
                return true
            }
            // Make sure their messages are equal first.
            if (e1?.message != e2?.message) {
                return false
            }
            // Compare the cause of the exceptions.
            return errorsEqual(e1?.cause, e2?.cause)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // First make sure "other" is an error.
        if (other?.javaClass != ThrowableError::class.java) {
            return false
        }
        val asError = other as? StreamError
        // Convert to a full throwable so that we can check their causes.
        val asThrowable: Throwable? = asError?.exceptionOrNull()
        // And then make sure their messages match.
        if (asError?.message != message) {
            return false
        }
        // Then, we can check that the cause and details are identical.
        return errorsEqual(cause, asThrowable)
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // Combines both hashes with the usual 31 multiplier: result = 31 * message.hashCode() +
        // cause.message.hashCode().
        result = 31 * result + (cause.message?.hashCode() ?: 0)
        return result
    }
}
