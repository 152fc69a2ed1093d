/*
 * Shows reaction counts behind animated visibility and maps reaction types to drawable IDs.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

@Composable
public fun ReactionTypeCountView(
    reactions: List<ReactionType>,
    onReactionsClick: () -> Unit,
    count: Int
) {
    AnimatedVisibility(visible = count > 0) {
        // Calls a different overload with the arguments reordered, not this function recursively.
        ReactionTypeCountView(onReactionsClick, reactions, count)
    }
}

@DrawableRes
internal fun getReactionIconRes(reactionType: ReactionType?): Int = when (reactionType) {
    ReactionType.LOVE -> 2131231713
    ReactionType.HAHA -> 2131231563
    ReactionType.WOW -> 2131231565
    ReactionType.LIKE -> 2131231561
    ReactionType.SAD -> 2131231559
    else -> 2131231713
}
