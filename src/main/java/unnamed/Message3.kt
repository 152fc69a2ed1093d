/*
 * Holds a message that may be null and a required code.
 */
package unnamed

data class Message3(
    val message: String?,
    val code: String,
)
