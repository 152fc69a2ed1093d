/*
 * Internal error value whose message may be null, and whose toString labels it Message.
 */
package unnamed

internal data class ErrorMessage(
    val message: String?,
    val code: String,
) {
    override fun toString(): String = "Message(message=$message, code=$code)"
}
