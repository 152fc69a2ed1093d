/*
 * Holds a field name, a message and a required code; toString labels it Message.
 */
package unnamed

data class Message4(val field: String?, val message: String?, val code: String) {

    override fun toString(): String = "Message(field=$field, message=$message, code=$code)"
}
