/*
 * Captures a message, its optional user and three click handlers, so the default message content
 * can be rendered later by invoking the object as a composable.
 */
package unnamed

import androidx.compose.runtime.Composable

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Lambda wrapper for the default message content.
 */
class MessageContentLambda3(
    private val message: Message,
    private val user: User?,
    private val onLongItemClick: (Message) -> Unit,
    private val onUserClick: (User) -> Unit,
    private val onReplyClick: (Message) -> Unit,
) {
    /**
     * Passes the captured values unchanged to DefaultMessageContent.
     */
    @Composable
    operator fun invoke() {
        DefaultMessageContent(
            message,
            user,
            onLongItemClick,
            onUserClick,
            onReplyClick,
        )
    }
}
