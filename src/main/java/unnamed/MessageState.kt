/*
 * Pairs optional message text with a code, printed as Message(...).
 */
package unnamed

data class MessageState(val message: String?, val code: String) {
    override fun toString(): String = "Message(message=$message, code=$code)"
}
