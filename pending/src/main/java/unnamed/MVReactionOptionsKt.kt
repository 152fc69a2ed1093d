/*
 * Compose UI for a row of reaction choices. MVReactionOptions turns each icon map entry into a
 * ReactionOption, marked selected when the user already has a reaction of that type, and renders
 * up to maxVisibleReactions of them through a content slot. It adds a show-more icon when some
 * options are left over. DefaultReactionOptionItem is the default slot: it builds a clickable
 * modifier whose look depends on selection and hands it to ItemContent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.Reaction

@Composable
fun DefaultReactionOptionItem(option: ReactionOption, onReactionOptionSelected: (ReactionOption) -> Unit) {
    val dimens = ir2.b.current
    // Selected items get a clipped, tinted background; clip and background come before padding so
    // the tint also covers the padding, and clickable comes after padding so its hit area lies
    // inside it.
    val modifier = if (option.isSelected) {
        Modifier.width(60.dp).height(40.dp).size(24.dp).size(dimens.E)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_20)))
            .background(MaterialTheme.colorScheme.onSurfaceDim)
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = {
                    onReactionOptionSelected(option)
                }
            )
    } else {
        // Unselected items have no background; both branches report the same option to
        // onReactionOptionSelected.
        Modifier.size(24.dp).size(dimens.E).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = {
                onReactionOptionSelected(option)
            }
        )
    }
    ItemContent(option, modifier)
}


/**
 * onReactionOptionSelected is only reached through the default content, so a custom content lambda
 * must call it itself for clicks to be reported.
 */
@Composable
fun MVReactionOptions(
    ownReactions: List<Reaction>,
    onReactionOptionSelected: (ReactionOption) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier = Modifier,
    maxVisibleReactions: Int = 5,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    reactionIcons: Map<String, ReactionIcon>,
    content: @Composable RowScope.(ReactionOption) -> Unit = { reactionOption ->
        DefaultReactionOptionItem(reactionOption, onReactionOptionSelected)
    }
) {
    // Selection is decided by type match: with own reaction types [like] and icon keys love and
    // like, only like gets selectedPainter and isSelected true; entries keep the map's iteration
    // order.
    val reactions = reactionIcons.map { (key, value) ->
        ReactionOption(
            painter = if (ownReactions.any { it.type == key }) {
                value.selectedPainter
            } else {
                value.painter
            },
            type = key,
            isSelected = ownReactions.any { it.type == key },
        )
    }
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With seven options and the default limit of five, five items are shown and the check
        // below adds the show-more icon; key(type) ties each item's composition state to its type
        // rather than its position.
        reactions.take(maxVisibleReactions).forEach { reactionOption ->
            key(reactionOption.type) {
                content(reactionOption)
            }
        }

        if (reactions.size > maxVisibleReactions) {
            val colors = ir2.a.current
            Icon(
                painter = painterResource(id = R.drawable.showmore),
                contentDescription = LocalContext.current.getString(R.string.stream_compose_more),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { onShowMoreReactionsSelected() }
                ),
                tint = colors.b
            )
        }
    }
}
