/*
 * Lays out reaction choices as a fixed-column lazy grid. renderExtendedReactions turns each entry
 * of the type-to-icon map into a ReactionOptionItemState. It hands every state to
 * renderReactionOption, which draws the item and passes that same state to the selection handler
 * on a tap.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Reaction

@Composable
internal fun renderReactionOption(
    option: ReactionOptionItemState,
    onReactionOptionSelected: ReactionOptionSelectedHandler,
) {
    // Padding is applied before clickable, so the 8 dp band lies outside the touch target, while
    // the unbounded ripple may draw past the item's edges. The interaction source is remembered so
    // it lasts across recompositions.
    ReactionOptionItem(
        option,
        Modifier
            .padding(vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false),
                onClick = { onReactionOptionSelected(option) },
            ),
    )
}

@Composable
internal fun renderExtendedReactions(
    ownReactions: List<Reaction>,
    onReactionOptionSelected: ReactionOptionSelectedHandler,
    modifier: Modifier,
    columns: GridCells.Fixed,
    map: Map<String, ReactionIcon>,
) {
    val content: @Composable LazyGridItemScope.(ReactionOptionItemState) -> Unit = { option ->
        renderReactionOption(option, onReactionOptionSelected)
    }
    // An option shows its selected painter when the user already reacted with that type
    val list = map.entries.map { (type, icon) ->
        val ownsReaction = ownReactions.any { it.type == type }
        // Example: with entries like and love and one own reaction of type love, love gets its
        // selected painter and like its plain one. Grid order follows the map's iteration order,
        // and an empty map gives an empty grid.
        ReactionOptionItemState(if (ownsReaction) icon.selectedPainter else icon.painter, type)
    }
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
    ) {
        items(list) { reactionOptionItem ->
            content(reactionOptionItem)
        }
    }
}
