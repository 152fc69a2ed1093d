package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Default implementation of the center content of the selected reactions menu.
 *
 * Shows the reactions of all users to the selected message.
 *
 * @param message The currently selected message.
 * @param user The currently logged in user.
 */
@Composable
public fun defaultSelectedReactionsCenterContent(
    message: Message,
    user: User?,
) {
    // Padding comes after heightIn, so the 16 dp top and bottom padding counts toward the maximum
    // height.
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(max = ChatTheme.dimens.reactionsMaxHeight)
        .padding(vertical = 16.dp)
    val availableReactionsIcons = ChatTheme.reactionIconFactory
    // Reactions without a user are dropped first, so the requireNotNull below cannot throw; types
    // the icon factory does not support are dropped before their icon is looked up.
    val reactions = message.latestReactions
        .filter { it.user != null }
        .filter { availableReactionsIcons.isSupported(it.type) }
        .map { reaction ->
            val reactionUser = requireNotNull(reaction.user)
            val reactionType = reaction.type
            // With no logged-in user this is always false, so every reaction shows the unselected
            // painter.
            val ownReaction = user?.id == reactionUser.id
            val reactionIcon = availableReactionsIcons.icon(reactionType)
            val reactionDrawable = if (ownReaction) {
                reactionIcon.selectedPainter
            } else {
                reactionIcon.painter
            }
            UserReactionItemState(
                user = reactionUser,
                reactionDrawable = reactionDrawable,
                reactionType = reactionType,
            )
        }
    UserReactions(
        reactions = reactions,
        modifier = modifier,
    )
}

/**
 * Default implementation of the user reaction options of the selected reactions menu.
 *
 * @param message The currently selected message.
 * @param reactionTypes The available reactions and their icons.
 * @param onMessageAction Handler when a message action is selected.
 * @param onShowMoreReactionsSelected Handler when the show more reactions option is selected.
 */
@Composable
public fun defaultSelectedReactionsHeaderContent(
    message: Message,
    reactionTypes: Map<String, ReactionIcon>,
    onMessageAction: (MessageAction) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
) {
    // Highlighted options come from message.ownReactions, not from the user passed to the center
    // content.
    ReactionOptionItem(
        ownReactions = message.ownReactions,
        onMessageAction = ReactionClickHandler(onMessageAction, message, 2),
        onShowMoreReactionsSelected = onShowMoreReactionsSelected,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
        reactionTypes = reactionTypes,
    )
}

/**
 * Composable that shows a list of reactions of all users and a list of possible reactions to choose.
 *
 * @param message The message currently selected.
 * @param user The currently logged in user.
 * @param ownCapabilities Set of capabilities the user is allowed to exercise in the current channel.
 * @param onMessageAction Handler when a message action is clicked/selected.
 * @param onShowMoreReactionsSelected Handler when the "more" option is selected.
 * @param modifier The modifier to be applied to the menu.
 * @param onDismiss Handler when the dialog is dismissed.
 */
@Suppress("LongParameterList")
@Composable
public fun selectedReactionsMenu(
    message: Message,
    user: User?,
    ownCapabilities: Set<String>,
    onMessageAction: (MessageAction) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier,
    onDismiss: () -> Unit,
) {
    val shape = ChatTheme.shapes.bottomSheet
    val backgroundColor = ChatTheme.colors.messageMenuBackground
    // The header receives the whole icon map, while the center content checks each reaction type
    // through the factory itself.
    val availableReactionsIcons = ChatTheme.reactionIconFactory.reactionIcons()

    SimpleMenu(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        onDismiss = onDismiss,
        headerContent = {
            defaultSelectedReactionsHeaderContent(
                message = message,
                reactionTypes = availableReactionsIcons,
                onMessageAction = onMessageAction,
                onShowMoreReactionsSelected = onShowMoreReactionsSelected,
            )
        },
        centerContent = { defaultSelectedReactionsCenterContent(message, user) },
    )
}
