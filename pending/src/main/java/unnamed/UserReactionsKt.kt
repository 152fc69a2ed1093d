/*
 * Compose UI that shows user reaction items under a count title. A centered column on the bars
 * background holds a pluralized title, a 16 dp gap and, when the list is non-empty, the items
 * wrapped in a centered flow row. Each item goes through DefaultUserReactionItem, which forwards
 * to UserReactionItem.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shows the reaction count title followed by the user reactions.
 *
 * @param items List of user reactions.
 * @param modifier Modifier for styling.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun UserReactions(
    items: List<UserReactionItemState>,
    modifier: Modifier = Modifier,
) {
    // Content of a single item in the list
    val itemContent: @Composable (UserReactionItemState) -> Unit = { DefaultUserReactionItem(item = it) }

    // items.size is passed twice, once to pick the plural form and once as the format argument, so
    // three items give the plural form filled with 3.
    val reactionString = LocalContext.current.resources.getQuantityString(
        R.plurals.stream_compose_user_reaction_title,
        items.size,
        items.size,
    )

    Column(
        modifier = modifier.background(ChatTheme.colors.barsBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One line with an ellipsis keeps a long localized title from wrapping.
        Text(
            text = reactionString,
            color = ChatTheme.colors.textLowEmphasis,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = ChatTheme.typography.title3Bold,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // With no items, only the title, which still renders for a count of 0, and the spacer
        // remain.
        if (items.isNotEmpty()) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // FlowRow wraps items onto further lines when the width runs out, centering each
                // line.
                FlowRow(
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Items render in list order through itemContent, which is
                    // DefaultUserReactionItem.
                    items.forEach { item ->
                        itemContent(item)
                    }
                }
            }
        }
    }
}

/**
 * Represents the default version of a reaction item.
 *
 * @param item The item to show in the list.
 */
@Composable
internal fun DefaultUserReactionItem(item: UserReactionItemState) {
    // A bare Modifier adds no styling beyond what UserReactionItem applies itself.
    UserReactionItem(item = item, modifier = Modifier)
}
