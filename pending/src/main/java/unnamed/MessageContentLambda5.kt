/*
 * A callable that calls MessageContent again with the captured message, user and option
 * predicates, passing along the composer it receives. Compose can invoke it to rerun that content
 * with the same captured arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

class MessageContentLambda5(
    val `$message`: Message,
    val `$user`: User,
    val `$modifier`: Modifier,
    val head: (Message) -> Boolean,
    val focusGained: (DefaultMessageOptionsState) -> Boolean,
    val `value`: (DefaultMessageOptionsState) -> Boolean,
    val `$onLongItemClick`: (DefaultMessageOptionsState) -> Boolean,
    val `$headerContent`: Function2<Message?, User?, Boolean>,
    val `$footerContent`: Function2<Message?, User?, Boolean>,
    val `$content`: Function2<Message?, User?, Boolean>,
    val `$$changed`: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags; p2 is
        // not used.
        MessageContent(
            `$message`,
            `$user`,
            head,
            focusGained,
            value,
            `$onLongItemClick`,
            p1,
            updateChangedFlags(`$$changed` or 1),
        )
    }
}
