/*
 * An ApiResponse variant that carries a single ChatError in streamError.
 */
package unnamed

data class PinMessageError(val streamError: ChatError) : ApiResponse()
