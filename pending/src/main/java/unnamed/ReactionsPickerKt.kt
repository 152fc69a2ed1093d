/*
 * Renders a reaction picker for a message. ReactionsPicker collects theme values, a grid layout
 * and the reaction types, then passes them to dgi.a with the dismiss callback and the center
 * content. DefaultReactionsPickerCenterContent forwards the message's own reactions, padding,
 * cells and types to k27.b. It wraps each chosen reaction in a React action for onMessageAction.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message

@Composable
fun DefaultReactionsPickerCenterContent(
    message: Message,
    onMessageAction: (MessageAction) -> Unit,
    cells: GridCells.Fixed,
    reactionTypes: Map<*, *>,
) {
    k27.b(
        message.ownReactions,
        { reaction -> onMessageAction(React(reaction, message)) },
        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        cells,
        reactionTypes,
    )
}

@Composable
fun ReactionsPicker(
    message: Message,
    onMessageAction: (MessageAction) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    val shape = ChatTheme.shapes.g
    val overlayColor = ChatTheme.colors.i
    // Fixed(5) lays the reactions out in exactly five columns, whatever the width.
    val cells = GridCells.Fixed(5)
    val reactionTypes = ChatTheme.reactionIconFactory.b()
    dgi.a(
        modifier,
        shape,
        overlayColor,
        onDismiss,
        {},
        {
            DefaultReactionsPickerCenterContent(
                message = message,
                onMessageAction = onMessageAction,
                cells = cells,
                reactionTypes = reactionTypes,
            )
        },
    )
}
