/*
 * Pairs an optional message with a required code string; toString prints it as Message(...).
 */
package unnamed

data class MessageWithCode(
  val message: String?,
  val code: String,
) {
    override fun toString(): String = "Message(" +
      "message=$message, code=$code" +
      ")"
}
