/*
 * Supplies the composable body for a quoted message as an object that holds its inputs. It draws a
 * top-aligned, start-aligned column with an optional author line above the quoted text. All
 * rendered content comes from the constructor values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

internal class QuotedMessageBodyContent(
    private val showUserName: Boolean,
    private val quotedMessage: Message,
    private val textColor: Color,
    private val user: User,
    private val message: Message
) : @Composable (Message) -> Unit {

    @Composable
    override fun invoke(it: Message) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The author line appears only when showUserName is true; it shows the quoted
            // message's author, not user, and is cut to one ellipsized line.
            if (showUserName)
                Text(
                    text = quotedMessage.user.name,
                    style = MaterialTheme.typography.headline5,
                    modifier = Modifier.padding(start = 6.dp, top = 6.dp, end = 6.dp),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            // quotedMessage is the text shown, user is passed as the current user and message as
            // the replied-to message, while showInChatText is left null.
            QuotedMessageText(
                message = quotedMessage,
                currentUser = user,
                showInChatText = null,
                repliedMessage = message,
                1
            )
        }
    }
}
