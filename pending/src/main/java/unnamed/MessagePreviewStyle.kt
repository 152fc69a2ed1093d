/*
 * Groups the text styles for a message preview's sender, text and time.
 */
package unnamed

internal data class MessagePreviewStyle(
    val messageSenderTextStyle: TextStyle,
    val messageTextStyle: TextStyle,
    val messageTimeTextStyle: TextStyle,
)
