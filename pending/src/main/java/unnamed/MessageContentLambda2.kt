/*
 * Captures the arguments for a quoted message and acts as a two-argument composable lambda. When
 * Compose invokes it with a composer, it forwards the message, user, channel state, click handler,
 * modifier and selected message to QuotedMessage.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

internal class MessageContentLambda2(
    val message: Message,
    val user: User,
    val channelState: MessageActionHandler3,
    val onItemClick: (Message) -> Unit,
    val modifier: Modifier,
    val selectedMessage: Message,
    val onReplyClick: (Message, Composer, Int) -> Unit,
    val onThreadClick: (Message, Composer, Int, Int) -> Unit,
    val attachmentContent: (Message, Composer, Int) -> Unit,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the lowest changed bit, which Compose treats as a forced recomposition,
        // and updateChangedFlags then adjusts the flags before they are passed on.
        QuotedMessageComponents.QuotedMessage(message, user, channelState, onItemClick, modifier, selectedMessage, composer, updateChangedFlags(changedFlags or 1))
    }
}
