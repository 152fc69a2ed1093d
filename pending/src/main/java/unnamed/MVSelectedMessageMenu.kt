package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.util.ReactionIcon
import io.getstream.chat.android.models.ChannelCapabilities
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/**
 * Default UI for selected message options.
 *
 * @param messageOptions The options of a message action to show to a user to select and execute.
 * @param onMessageAction Handler when the user selects a certain option. */
@Composable
fun DefaultSelectedMessageOptions(
  messageOptions: List<MessageAction>,
  onMessageAction: (MessageAction) -> Unit,
) {
  ListItemContent(messageOptions, { onMessageAction(it) }, null, null)
}

/**
 * Default UI for selected message reaction options.
 *
 * @param message The message to which a reaction is added.
 * @param reactionTypes Map of all available reaction types.
 * @param onMessageAction Handler when the user selects a certain option.
 * @param showMoreReactionsIcon Handler for when the user taps on the "More reactions" icon.
 */
@Composable
fun DefaultSelectedMessageReactionOptions(
  message: Message,
  reactionTypes: Map<String, ReactionIcon>,
  onMessageAction: (MessageAction) -> Unit,
  showMoreReactionsIcon: () -> Unit,
) {
  val verticalPadding = 8.dp
  val horizontalPadding = 20.dp
  // 20dp on the start, top and end, but only 8dp below the reaction row.
  val modifier = Modifier
    .fillMaxWidth()
    .padding(
      start = horizontalPadding,
      top = horizontalPadding,
      end = horizontalPadding,
      bottom = verticalPadding
    )

  // Keyed on message and onMessageAction so a new message rebuilds the handler and it checks that
  // message's own reactions.
  val handler: (ReactionOption) -> Unit = remember(message, onMessageAction) {
    { reactionOption: ReactionOption ->
      val alreadyReacted = message.ownReactions.any { it.type == reactionOption.type }
      // Acts as a toggle: picking a type the user already reacted with removes it, otherwise it is
      // added.
      val action = if (alreadyReacted) {
        RemoveReaction(reaction = Reaction(messageId = message.id, type = reactionOption.type), message = message)
      } else {
        mvAddReaction(reaction = reactionOption.type, message = message)
      }
      onMessageAction(action)
    }
  }

  ReactionOptions(
    message.ownReactions,
    handler,
    showMoreReactionsIcon,
    modifier,
    0,
    null,
    reactionTypes,
    null
  )
}

/**
 * Bottom menu for a selected message. By default the header shows reaction options only when
 * ownCapabilities contains SEND_REACTION, and the body lists messageOptions. Either slot can be
 * replaced.
 */
@Composable
fun MVSelectedMessageMenu(
  message: Message,
  messageOptions: List<MessageAction>,
  ownCapabilities: Set<String>,
  onMessageAction: (MessageAction) -> Unit,
  onShowMoreReactionsSelected: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = ChatTheme.shapes.bottomSheet,
  backgroundColor: Color = ChatTheme.colors.barsBackground,
  reactionTypes: Map<String, ReactionIcon> = ChatTheme.reactionIconFactory.createReactionIcons(),
  // Drawable resource id of the "More reactions" icon.
  showMoreReactionsIconRes: Int = 2131232474,
  onDismiss: () -> Unit,
  headerContent: @Composable RowScope.() -> Unit = {
    if (ModelFlags.hasCapability(channelCapabilities = ownCapabilities, capability = ChannelCapabilities.SEND_REACTION)) {
      // Without the capability the header stays empty and only the options body is shown.
      DefaultSelectedMessageReactionOptions(
        message = message,
        reactionTypes = reactionTypes,
        onMessageAction = onMessageAction,
        showMoreReactionsIcon = { onShowMoreReactionsSelected() }
      )
    }
  },
  bodyContent: @Composable ColumnScope.() -> Unit = {
    DefaultSelectedMessageOptions(
      messageOptions = messageOptions,
      onMessageAction = onMessageAction
    )
  }
) {
  MVSimpleMenu(
    modifier = modifier,
    shape = shape,
    backgroundColor = backgroundColor,
    onDismiss = onDismiss,
    headerContent = headerContent,
    menuContent = bodyContent
  )
}
