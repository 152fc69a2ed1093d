/*
 * Carries a ChatError as the ApiResponse for a failed unpin of a message.
 */
package unnamed

data class UnpinMessageError(val streamError: ChatError): ApiResponse()
