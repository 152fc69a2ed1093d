package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Recompose callback that restarts the message reaction item (kind 0)
 * or the reaction option item with the given state and modifier.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ComposableUpdateLambda(
    private val state: ReactionOptionItem,
    private val modifier: Modifier,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The 1 bit forces the restarted item to recompose, and updateChangedFlags adapts the captured
     * flags for the new call. Any kind other than 0 restarts reactionOptionItem.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                messageReactionItem(state, modifier, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                reactionOptionItem(state, modifier, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
