/*
 * Holds one message with an optional field and text and a required code.
 */
package unnamed

internal data class FieldMessage2(val field: String?, val message: String?, val code: String) {

    override fun toString(): String = "Message(field=$field, message=$message, code=$code)"
}
