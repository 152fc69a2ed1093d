/*
 * Two function objects that Compose can invoke with a Composer to re-run a message composable with
 * captured arguments: one calls OwnedMessageVisibilityContent.content, the other
 * MessageComponents.UploadingFooter.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Message

internal class MessageComposableLambda2(
    private val message: Message,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument given to invoke is ignored; the captured flags, with bit 0 set,
        // pass through updateChangedFlags instead.
        OwnedMessageVisibilityContent.content(message, composer, updateChangedFlags(changedFlags or 1))
    }
}

internal class MessageComposableLambda3(
    private val message: Message,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        MessageComponents.UploadingFooter(message, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
