/*
 * Holds the arguments of one composable call and replays that call when invoked as (Composer,
 * Int). The variant value picks which of four composables runs, and each branch casts first,
 * second and third back to the types that composable expects. If the stored objects do not match
 * the variant, a ClassCastException follows. The changed argument passed to invoke is ignored:
 * every branch passes the stored changedFlags with its lowest bit set through updateChangedFlags.
 * In Compose, bit 0 of that mask forces the call to run rather than skip.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

class ChatComposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val changedFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes variant to 3, which goes to the else branch, so engagement is stored as third and flag
     * moves to ThrottleView's fourth argument.
     */
    constructor(
        nudge: Nudge,
        simulationContext: SimulationContext,
        engagement: Engagement,
        flag: Boolean,
        changedFlags: Int
    ) : this(nudge, simulationContext, flag, engagement, changedFlags, 3)

    /**
     * Fixes variant to 2, so flag is the first argument of StarRatingToggleButton and the modifier
     * is stored as third.
     */
    constructor(
        flag: Boolean,
        taggedLambda: TaggedLambda,
        ratingTextStyle: RatingTextStyle,
        modifier: Modifier,
        changedFlags: Int
    ) : this(taggedLambda, ratingTextStyle, flag, modifier, changedFlags, 2)

    /**
     * Variants 0 and 1 can only be reached through the primary constructor with an explicit
     * variant.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val t = first as RowScope
                val u = second as Channel
                val v = third as User
                ChatMessageComposables.ChatMessage(
                    t,
                    u,
                    flag,
                    v,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            1 -> {
                val t = first as Nudge
                val u = second as SimulationContext
                // This cast is unchecked, so a wrong lambda type only fails later, when it is
                // called.
                val v = third as () -> Unit
                AbstractTextAppender.LimitView(
                    t,
                    u,
                    flag,
                    v,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            2 -> {
                val t = first as TaggedLambda
                val u = second as RatingTextStyle
                val v = third as Modifier
                SurveyComponents.StarRatingToggleButton(
                    flag,
                    t,
                    u,
                    v,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                val t = first as Nudge
                val u = second as SimulationContext
                val v = third as Engagement
                ThrottleView(
                    t,
                    u,
                    v,
                    flag,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
