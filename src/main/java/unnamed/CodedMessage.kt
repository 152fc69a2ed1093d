/*
 * Pairs an optional message with a required code; toString labels the value "Message", not
 * CodedMessage.
 */
package unnamed

data class CodedMessage(val message: String?, val code: String) {
    override fun toString(): String = "Message(message=$message, code=$code)"
}
