/*
 * Chooses among three composable bodies by index, casting the two stored fields and the argument
 * to the types each branch expects.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

// index selects which composable body this lambda runs
internal class MessageComposableLambda(
    private val param: Any?,
    private val requestOptionCount: Any?,
    private val index: Int,
) {
    /**
     * Puts user in param and message in requestOptionCount with index 1, the layout that the
     * reactions branch casts back.
     */
    constructor(message: Message, user: User) : this(user, message, 1)

    @Composable
    operator fun invoke(value: Any?): Any? = when (index) {
        // Index 0 also needs the argument to be a Message, and a mismatched type throws
        // ClassCastException.
        0 -> DefaultQuotedMessageTextContent(
            value as Message,
            param as User,
            requestOptionCount as Message,
        )
        1 -> defaultSelectedReactionsCenterContent(
            message = requestOptionCount as Message,
            currentUser = param as User,
        )
        else -> cssShadow(
            value as Modifier,
            (param as NudgeTheme).shadow,
            requestOptionCount as RoundedCornerShape,
        )
    }
}
