/*
 * Holds an optional field name and message, and prints as Message.
 */
package unnamed

data class FieldMessage(
  val field: String?,
  val message: String?,
) {
  override fun toString(): String = "Message(field=$field, message=$message)"
}
