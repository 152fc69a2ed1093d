/*
 * Holds a success flag and an optional list of returned messages.
 */
package unnamed

internal data class RegisterDevice(
    val successful: Boolean,
    val messages: List<BlackListedMessage>?,
)
