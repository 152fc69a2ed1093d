/*
 * Wraps a message and an action callback in a function that calls one of two message composables
 * again with them.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Message

class MessageComposableLambda3 private constructor(
    private val variant: Int,
    private val message: Message,
    private val onAction: (Any?) -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The variant depends on which public constructor was used: modifier before onAction gives
        // 0, and onAction before modifier gives 1; either way the flags go out with bit 0 set.
        when (variant) {
            0 -> GiphyMessageContent.Content(message, onAction, composer, updateChangedFlags(flags or 1))
            else -> MessageActions.Content(message, onAction, composer, updateChangedFlags(flags or 1))
        }
    }

    /**
     * Restarts [GiphyMessageContent.Content].
     */
    constructor(message: Message, modifier: Modifier, onAction: (Any?) -> Unit, changed: Int) : this(0, message, onAction, modifier, changed)

    /**
     * Restarts [MessageActions.Content].
     */
    constructor(message: Message, onAction: (Any?) -> Unit, modifier: Modifier, changed: Int) : this(1, message, onAction, modifier, changed)
}
