/*
 * Carries the channel, message, action type and form values for an action.
 */
package unnamed

data class SendActionRequest(
    val channelId: String,
    val messageId: String,
    val type: String,
    val formData: Map<String, Any>,
)
