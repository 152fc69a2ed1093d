/*
 * Two function objects, each holding a user, that render the leading or trailing content of a
 * quoted message for the replied message passed at call time.
 */
package unnamed

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

internal class QuotedMessageLambda(
    private val user: User,
) : Function3<Message, Composer, Int, Unit> {

    override fun invoke(repliedMessage: Message, composer: Composer, changed: Int) {
        QuotedMessageComponents.DefaultQuotedMessageLeadingContent(
            message = repliedMessage,
            currentUser = user,
            composer = composer,
            changed = 0b01001000,
        )
    }
}

internal class QuotedMessageLambda2(
    private val user: User,
) : Function3<Message, Composer, Int, Unit> {

    override fun invoke(repliedMessage: Message, composer: Composer, changed: Int) {
        QuotedMessageComponents.DefaultQuotedMessageTrailingContent(
            message = repliedMessage,
            currentUser = user,
            composer = composer,
            changed = 0b01001000,
        )
    }
}
