/*
 * A StreamError carrying a message, an optional cause and two integer codes. Equality looks only
 * at the class, the message and the chain of cause messages, so two errors whose serverErrorCode
 * or statusCode differ still compare equal, and hashCode ignores both codes.
 */
package unnamed

internal class NetworkError(
    val serverErrorCode: Int,
    val statusCode: Int,
    message: String,
    private val cause: Throwable?,
) : StreamError() {

    override val message: String = message
    /**
     * Walks both cause chains in step: two nulls or the same object match, differing messages
     * fail, and otherwise it recurses into the next pair of causes.
     */
    private fun Throwable?.areCausesEqual(other: Throwable?): Boolean {
        if (this == null && other == null) return true
        if (this == other) return true
        if (this?.message != other?.message) return false
        return this?.cause.areCausesEqual(other?.cause)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val error = other as? StreamError ?: return false
        return message == error.message && cause.areCausesEqual(error.getOrNull())
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkError(message=$message, serverErrorCode=$serverErrorCode, statusCode=$statusCode, cause=$cause)"
    }

    internal companion object
}
