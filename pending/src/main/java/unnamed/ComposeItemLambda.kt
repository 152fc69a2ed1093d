/*
 * Renders one of three pieces of chat Compose content, chosen by an integer kind fixed at
 * construction: a bordered file attachment preview card, media attachment content, or a quoted
 * message inside a row. The two captured values and the two call arguments are untyped and are
 * cast differently in each branch. Callers must pair each kind with exactly the argument types
 * that branch expects, or the call fails with ClassCastException.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Composable content whose behaviour is selected by [kind]. */
class ComposeItemLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) {

    @Composable
    operator fun invoke(
        p0: Any?,
        p1: Any?,
    ) {
        when (kind) {
            0 -> {
                // p1 is an index into the captured attachment list, so an out-of-range index
                // throws IndexOutOfBoundsException.
                val attachment = (first as List<Attachment>)[p1 as Int]
                Surface(
                    modifier = Modifier.padding(1.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = ChatTheme.colors.f,
                    border = BorderStroke(1.dp, ChatTheme.colors.d),
                ) {
                    FileAttachmentPreview(
                        attachment = attachment,
                        onItemClick = (second as (Attachment) -> Unit),
                    )
                }
            }
            1 -> MediaAttachmentContent(
                p1 as AttachmentState2,
                p0 as Modifier,
                first as Function6<*, *, *, *, *, *>,
                second as Function3<*, *, *, *>,
            )
            else -> with(p0 as RowScope) {
                // Any kind other than 0 or 1 lands here, with p0 used as the RowScope receiver.
                QuotedMessage(
                    p1 as Message,
                    first as User,
                    second as Message,
                )
            }
        }
    }
}
