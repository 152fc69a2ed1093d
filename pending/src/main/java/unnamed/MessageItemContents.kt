/*
 * Composables that lay out one chat message row. messageItem builds a full-width highlighted box
 * holding a width-capped clickable row. The row has an avatar slot, then a column of header,
 * center and footer content with a reactions overlay, then a trailing gap. centerContent uses
 * MessageUtils.isPlainTextMessage to choose between emojiContent and regularContent. The group
 * position list (MessagePosition values) decides avatar visibility, bubble corner shapes,
 * sender-name display and footer spacing. An own message whose sync status is FAILED_PERMANENTLY
 * gets an error icon drawn over the bottom-end corner of its content.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.capitalizeIt
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User

/**
 * Builds the center content of the items, based on the type of message.
 *
 * @param messageItem The message item shown in the list.
 */
@Composable
public fun centerContent(
    isMine: Boolean,
    messageItem: MessageItem2,
    onLongItemClick: (Message) -> Unit,
    onUserAvatarClick: (User) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onReactionClick: (Message) -> Unit,
    onReplyClick: (Message) -> Unit,
) {
    // Caps the content at the theme's maximum message width; the same modifier is handed to
    // whichever variant is chosen below, so both variants share that width limit.
    val modifier =
        Modifier
            .widthIn(max = ChatTheme.dimens.messageItemMaxWidth)

    // Plain-text messages go to emojiContent and all others to regularContent. Only regularContent
    // receives isMine and onReplyClick; emojiContent works from messageItem.isMine alone.
    if (MessageUtils.isPlainTextMessage(messageItem.message)) {
        emojiContent(
            messageItem = messageItem,
            modifier = modifier,
            onLongItemClick = onLongItemClick,
            onUserAvatarClick = onUserAvatarClick,
            onQuotedMessageClick = onQuotedMessageClick,
            onReactionClick = onReactionClick,
        )
    } else {
        regularContent(
            isMine,
            messageItem = messageItem,
            modifier = modifier,
            onLongItemClick = onLongItemClick,
            onUserAvatarClick = onUserAvatarClick,
            onQuotedMessageClick = onQuotedMessageClick,
            onReactionClick = onReactionClick,
            onReplyClick = onReplyClick,
        )
    }
}

/**
 * Builds the footer content.
 *
 * @param messageItem The message item we show in the list.
 */
@Composable
internal fun ColumnScope.footerContent(
    messageItem: MessageItem2,
    isMine: Boolean
) {
    val message = messageItem.message

    // The footer has a fixed order of precedence: a message with an uploadable attachment gets the
    // uploading footer, then a deleted message visible only to the current user gets the ownership
    // notice, and anything else gets the standard footer. Exactly one of the three is shown.
    if (MessageUtils.hasUploadableAttachment(message)) {
        // Only the uploading footer is pushed to the end edge of the surrounding column; the other
        // two footers use the column's own alignment.
        UploadingFooter(message, modifier = Modifier.align(alignment = Alignment.End))
    } else if (MessageTypeChecks.isDeleted(message) &&
        messageItem.deletedMessageVisibility == DeletedMessageVisibility.VISIBLE_FOR_CURRENT_USER
    ) {
        OwnedMessageVisibilityContent(message = message)
    } else {
        MessageFooter(
            messageItem = messageItem,
            isMine = isMine
        )
    }

    // groupPosition is compared as a whole list, not searched for members, and this decides the
    // gap after the footer.
    val groupPosition = messageItem.groupPosition
    // Only the exact lists [NONE] or [BOTTOM] get the 4.dp gap. For example, [TOP] or [TOP,
    // BOTTOM] matches neither single-element list and gets 2.dp, so messages within a group sit
    // closer together.
    val spacerHeight =
        if (groupPosition != listOf(MessagePosition.NONE) && groupPosition != listOf(MessagePosition.BOTTOM)) {
            2.dp
        } else {
            4.dp
        }
    // size sets both width and height, so the spacer is square; only its height matters inside the
    // column.
    Spacer(modifier = Modifier.size(spacerHeight))
}

/**
 * Displays the content at the upper (top) part of the message item.
 *
 * @param messageItem The message items we show in the list.
 *
 */
@Composable
internal fun headerContent(
    messageItem: MessageItem2
) {
    val message = messageItem.message

    if (message.pinned) {
        // The pinned label has two possible texts, resolved below, which end up as the argument to
        // one shared format string.
        val iconResId = R.drawable.ic_pin_grey_ms
        val pinnedTextFormatted = run {
            // If both ids are null (no pinner and no current user), they compare equal and the
            // "you pinned" text is used.
            val pinnedByUserId = message.pinnedBy?.id
            val currentUserId = messageItem.currentUser?.id
            if (pinnedByUserId == currentUserId) {
                stringResource(R.string.stream_compose_message_list_you_pinned_message)
            } else {
                // When the pinner is someone else, their display name is used. If pinnedBy is null
                // but a current user exists, this yields null, the let below is skipped, and
                // labelText is null.
                message.pinnedBy?.name
            }
        }?.let {
            // Both branches pass through this format string, so the "you pinned" text is itself
            // inserted into the message_pinned template.
            stringResource(R.string.stream_compose_message_list_message_pinned, it)
        }

        Label(
            iconPainter = painterResource(id = iconResId),
            labelText = pinnedTextFormatted
        )
    }

    // A message shown in the channel gets a second label, independent of the pinned one, so both
    // can appear together.
    val shouldShowInChannel = message.showInChannel

    if (shouldShowInChannel) {
        // The same icon is used in both cases; only the text depends on whether the list is a
        // thread.
        Label(
            iconPainter = painterResource(id = R.drawable.ic_see_in_channel),
            labelText = stringResource(
                id = if (messageItem.isInThread) {
                    R.string.stream_compose_thread
                } else {
                    R.string.stream_compose_message_in_channel
                },
            ),
        )
    }
}

/**
 * Represents the leading icon content of the message item.
 * Displays the sender's avatar for messages from other users.
 * */
@Composable
internal fun RowScope.leadingContent(
    messageItem: MessageItem2,
    isMine: Boolean,
    onUserAvatarClick: (User) -> Unit
) {
    // The same modifier is used for the avatar and for the placeholder Spacer, so rows without an
    // avatar keep an identical slot. The padding comes before size, so the slot measures 12+22 =
    // 34.dp wide and 22+18 = 40.dp tall, and bubbles stay aligned across a group.
    val avatarModifier = Modifier
        .padding(start = 12.dp, bottom = 18.dp)
        .size(22.dp)
        .align(alignment = Alignment.Bottom)

    val message = messageItem.message

    // This check uses messageItem.isMine, not the isMine parameter. An avatar appears for another
    // user's message when the footer is hidden, or when the group position contains TOP or NONE.
    // For example, [BOTTOM] with the footer shown gets only the spacer.
    if (!messageItem.isMine &&
        (
                !messageItem.showMessageFooter ||
                        messageItem.groupPosition.contains(
                            MessagePosition.TOP,
                        ) ||
                        messageItem.groupPosition.contains(
                            MessagePosition.NONE,
                        )
                )
    ) {
        // showName and the background colour depend on the isMine parameter. When it is true, the
        // colour resource comes from QuotedMessageColors.getUserColor, keyed by channel cid and
        // user id; otherwise R.color.card is used. The click reports the message's own user.
        UserAvatar(
            user = message.user,
            modifier = avatarModifier,
            textStyle = TypographyStyles.nameLabel(MaterialTheme.typography),
            showOnlineIndicator = false,
            showName = isMine,
            avatarBackgroundColorResId = if (isMine) {
                QuotedMessageColors.getUserColor(
                    message.cid,
                    message.user.id
                )
            } else {
                R.color.card
            },
            onClick = { onUserAvatarClick(messageItem.message.user) }
        )
    } else {
        Spacer(modifier = avatarModifier)
    }
}

/**
 * Builds the trailing content of the [Message].
 */
@Composable
internal fun trailingContent() {
    // A fixed 8.dp gap closes the row after the message column.
    Spacer(modifier = Modifier.width(8.dp))
}

/**
 * Displays the text content for the item.
 *
 * @param message The message containing the text.
 * @param orderedPosition A list of [MessagePosition] determining the position of the given item.
 * in the continuous message list.
 */
@Composable
internal fun textContent(
    isMine: Boolean,
    message: Message,
    orderedPosition: List<MessagePosition>?,
    messageOptions: User?,
    onLongItemClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onUserMentionedClick: (User) -> Unit,
) {
    // The quote block and the non-null assertion on replyTo further down both depend on this one
    // check.
    val hasReply = message.replyTo != null

    Column {
        if (hasReply) {
            // The per-user colour resource is resolved to a Color here, but it is only used for
            // the sender-name text below.
            val color =
                QuotedMessageColors.getUserColor(message.cid, message.user.id)
                    .let { colorRes -> colorResource(id = colorRes) }

            // The sender's name is shown above the quote for messages not sent by the current user
            if (!MessageOwnership.isOwnedBy(message, messageOptions) && isMine) {
                // The position is again matched as an exact list. Only [TOP], [TOP, BOTTOM] or
                // [NONE] show the name, so a [MIDDLE], [BOTTOM] or null position hides it and the
                // name appears once per group.
                if (orderedPosition == listOf(MessagePosition.TOP) ||
                    orderedPosition == listOf(MessagePosition.TOP, MessagePosition.BOTTOM) ||
                    orderedPosition == listOf(MessagePosition.NONE)
                ) {
                    val userName = message.user.name.capitalizeIt()

                    // The name is clipped to one line with padding that lines it up with the
                    // quoted message's 8.dp inset.
                    Text(
                        text = userName,
                        modifier = Modifier.padding(
                            start = 12.dp,
                            top = 8.dp,
                            end = 8.dp,
                        ),
                        color = if (isMine) color else MaterialTheme.colorScheme.weak(),
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = TypographyStyles.nameLabel(MaterialTheme.typography),
                    )
                }
            }

            // The non-null assertion relies on hasReply above. A long press on the quote reports
            // the outer message, not the quoted one, while onQuotedMessageClick is passed through
            // unchanged. The outer message is also passed positionally alongside isMine.
            QuotedMessage(
                message = message.replyTo!!,
                reply = messageOptions,
                onLongItemClick = { onLongItemClick(message) },
                onQuotedMessageClick = onQuotedMessageClick,
                modifier =
                Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                isMine,
                message,
                null,
                null,
                null,
            )
        }

        // The message text is drawn in every case, below the quote when there is one.
        DefaultMessageText(
            null,
            isMine = isMine,
            message = message,
            orderedPosition = orderedPosition,
            messageOptions = messageOptions,
            onLongItemClick = onLongItemClick,
            onUserMentionedClick = onUserMentionedClick,
        )
    }
}

/**
 * Builds the content for the message list item containing emojis.
 *
 * @param messageItem The items to show in the list.
 * @param modifier Modifier for styling.
 * @param onLongItemClick Handler when the user long taps/clicks on a message.
 * @param onQuotedMessageClick Handler when the user taps or clicks a quoted message.
 * @param onReactionClick Handler for when the user taps or clicks a reaction for a message.
 */
@Composable
internal fun emojiContent(
    messageItem: MessageItem2,
    modifier: Modifier,
    onLongItemClick: (Message) -> Unit,
    onUserAvatarClick: (User) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onReactionClick: (Message) -> Unit
) {
    val message = messageItem.message
    // A send counts as failed only for the current user's own message whose sync status is
    // FAILED_PERMANENTLY; transient failures take the normal path.
    val isSendFailed = messageItem.isMine
            && message.syncStatus == SyncStatus.FAILED_PERMANENTLY

    if (isSendFailed) {
        // The Box layers the error icon over the content. Content sits at the top start and the
        // icon is aligned separately to the bottom end.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            DefaultMessageContent(
                message = message,
                currentUser = messageItem.currentUser,
                onLongItemClick = onLongItemClick,
                onUserAvatarClick = onUserAvatarClick,
                onQuotedMessageClick = onQuotedMessageClick,
                onReactionClick = onReactionClick,
            )

            // A null contentDescription means accessibility services do not announce this icon on
            // its own.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .align(alignment = Alignment.BottomEnd),
                painter = painterResource(id = R.drawable.stream_compose_ic_send_failed),
                contentDescription = null,
                tint = ChatTheme.colors.errorAccent,
            )
        }
    } else {
        // This is the same content as the failed branch, just without the Box and the error icon.
        DefaultMessageContent(
            message = message,
            currentUser = messageItem.currentUser,
            onLongItemClick = onLongItemClick,
            onUserAvatarClick = onUserAvatarClick,
            onQuotedMessageClick = onQuotedMessageClick,
            onReactionClick = onReactionClick,
        )
    }
}

/**
 * Builds the content for the message list item containing text and attachments.
 *
 * @param messageItem The items to show in the list.
 * @param modifier Modifier for styling.
 * @param onLongItemClick Handler when the user long taps/clicks on a message.
 * @param onQuotedMessageClick Handler when the user taps or clicks a quoted message.
 * @param onReactionClick Handler for when the user taps or clicks a reaction.
 */
@Composable
internal fun regularContent(
    isMine: Boolean,
    messageItem: MessageItem2,
    modifier: Modifier,
    onLongItemClick: (Message) -> Unit,
    onUserAvatarClick: (User) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onReactionClick: (Message) -> Unit,
    onReplyClick: (Message) -> Unit
) {
    val message = messageItem.message
    val ownsMessage = messageItem.isMine
    val orderedPosition = messageItem.groupPosition

    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart in that order. TOP is
    // tested before MIDDLE, so a list containing both gets the TOP shape. For example, an own
    // [TOP] bubble gets a 4.dp bottomEnd, the corner next to the following bubble on the sender's
    // side.
    val shape: RoundedCornerShape = when {
        orderedPosition.contains(MessagePosition.TOP) -> {
            if (ownsMessage) {
                RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
            } else {
                RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
            }
        }

        // Middle bubbles narrow both corners on the sender's side to 4.dp, so the group reads as
        // one connected column.
        orderedPosition.contains(MessagePosition.MIDDLE) -> {
            if (ownsMessage) {
                RoundedCornerShape(16.dp, 4.dp, 4.dp, 16.dp)
            } else {
                RoundedCornerShape(4.dp, 16.dp, 16.dp, 4.dp)
            }
        }

        else -> {
            // Every other case, including BOTTOM, NONE and an empty list, gets a square 0.dp top
            // corner on the sender's side: topEnd for own messages and topStart for others.
            if (ownsMessage) {
                RoundedCornerShape(16.dp, 0.dp, 16.dp, 16.dp)
            } else {
                RoundedCornerShape(0.dp, 16.dp, 16.dp, 16.dp)
            }
        }
    }

    // Background precedence is giphy ephemeral, then deleted, then own, then other. For example, a
    // deleted own message takes the deleted background, not the own-message colour.
    val color =
        when {
            MessageTypeChecks.isGiphyEphemeral(message) -> {
                ChatTheme.colors.giphyMessageBackground
            }

            MessageTypeChecks.isDeleted(message) -> {
                DeletedMessageDefaults.colors(
                ).background
            }

            ownsMessage -> {
                MaterialTheme.colorScheme.ownMessageBackground()
            }

            else -> {
                MaterialTheme.colorScheme.otherMessageBackground()
            }
        }

    // This reads messageItem.message, which is the same object as message above, so the rule
    // matches emojiContent.
    val isSendFailed = ownsMessage && messageItem.message.syncStatus == SyncStatus.FAILED_PERMANENTLY

    if (isSendFailed) {
        // In the failed branch the width-capping modifier goes on the Box, and the bubble has no
        // stroke and no timestamp. The 12.dp end padding leaves room so half of the 24.dp error
        // icon falls in the gap and half overlaps the bubble's edge.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            MessageBubble(
                color = color,
                shape = shape,
                modifier = Modifier.padding(end = 12.dp),
            ) {
                // TextContent receives onUserAvatarClick as its mention handler, so tapping a
                // mention uses the callback the caller passed for avatars.
                TextContent(
                    messageItem = messageItem,
                    isMine = isMine,
                    onLongItemClick = onLongItemClick,
                    onQuotedMessageClick = onQuotedMessageClick,
                    onUserMentionedClick = onUserAvatarClick
                )
            }

            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .align(alignment = Alignment.BottomEnd),
                painter = painterResource(id = R.drawable.stream_compose_ic_send_failed),
                contentDescription = null,
                tint = ChatTheme.colors.errorAccent,
            )
        }
    } else {
        // In the normal branch the bubble itself carries the width cap, and the Column adds a 1.dp
        // top offset.
        Column(modifier = Modifier.padding(top = 1.dp)) {
            // Only messages from other users get the 1.dp border in the theme's border colour; own
            // bubbles rely on their fill colour.
            MessageBubble(
                color = color,
                shape = shape,
                modifier = modifier,
                stroke = if (ownsMessage) {
                    null
                } else {
                    BorderStroke(1.dp, ChatTheme.colors.borders)
                },
            ) {
                TextContent(
                    messageItem = messageItem,
                    isMine = isMine,
                    onLongItemClick = onLongItemClick,
                    onQuotedMessageClick = onQuotedMessageClick,
                    onUserMentionedClick = onUserAvatarClick
                )
            }

            // The timestamp is drawn under other users' bubbles only; own messages show time in
            // their footer path instead.
            if (!ownsMessage) {
                // The date falls back from updatedAt to createdAt to createdLocallyAt, so an
                // edited message shows its edit time. If all three are null, no timestamp is
                // drawn.
                val date =
                    message.updatedAt
                        ?: message.createdAt
                        ?: message.createdLocallyAt

                if (date != null) {
                    MVMessageTimestamp(
                        date = date,
                        modifier = Modifier.align(alignment = Alignment.End),
                        dateFormatStyle = DateFormatStyle.TIME
                    )
                }
            }
        }
    }
}

/**
 * Displays a single message item: the leading and trailing content around a column with the
 * header, center and footer content, plus the reactions of the message.
 *
 * @param onLongItemClick Handler for when the user long taps/clicks on the items.
 * @param onUserAvatarClicked Handler for when the user taps on the user avatar.
 * @param onReactionClick Handler for when the user taps or clicks on the reactions.
 * @param onReplyClick Handler for when the user taps or clicks on the message.
 */
@Composable
public fun messageItem(
    isMine: Boolean,
    messageItem: MessageItem2,
    onLongItemClick: (Message) -> Unit,
    onUserAvatarClicked: (User) -> Unit,
    modifier: Modifier,
    onReactionClick: (Message) -> Unit,
    onReplyClick: (Message) -> Unit,
    onQuotedMessageClick: (Message) -> Unit,
    onUserMentionedClick: (User) -> Unit,
    onThreadClick: (Message) -> Unit,
    onRetryClick: (Message) -> Unit,
) {
    val message = messageItem.message
    val focusState = messageItem.focusState
    // Deleted messages get no click handling at all. Otherwise a tap calls onReplyClick and a long
    // press calls onLongItemClick, with indication set to null so no ripple is drawn.
    val clickModifier =
        if (!MessageTypeChecks.isDeleted(message)) {
            Modifier.combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = { onLongItemClick(message) },
                onClick = { onReplyClick(message) },
            )
        } else {
            Modifier
        }

    // Focus is detected by type; any other focus state value counts as not focused and targets a
    // transparent background.
    val isFocused = focusState is MessageFocused
    // Pinned messages target the highlight colour as well, so a pinned message stays highlighted
    // regardless of focus.
    val targetColor =
        if (isFocused || message.pinned) {
            ChatTheme.colors.highlight
        } else {
            Color.Transparent
        }

    // Focus changes fade the highlight in or out; pinned messages keep it without animation
    val backgroundColor =
        if (!message.pinned && focusState != null) {
            // Fading in to focus takes 300 ms and fading out takes 1000 ms. When focusState is
            // null the colour is applied directly with no animation.
            animateColorAsState(
                targetValue = targetColor,
                animationSpec = tween(durationMillis = if (isFocused) 300 else 1000),
                label = "",
            ).value
        } else {
            targetColor
        }

    // Row alignment follows messageItem.isMine, while the child composables below receive the
    // separate isMine parameter.
    val arrangement =
        if (messageItem.isMine) MessageAlignment.End else MessageAlignment.Start

    val description = stringResource(2132019903)

    // The outer Box fills the width so the highlight spans the whole row, while the content is
    // placed at the start or end through arrangement.itemAlignment.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundColor)
            .semantics { contentDescription = description },
        contentAlignment = arrangement.itemAlignment,
    ) {
        // The row is capped at 300.dp and is the only element carrying the tap and long-press
        // handlers.
        Row(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .then(clickModifier),
        ) {
            // Children are laid out in order: the avatar slot, the message column with its
            // overlay, then the trailing gap.
            leadingContent(
                messageItem = messageItem,
                isMine = isMine,
                onUserAvatarClick = onUserAvatarClicked
            )

            // This Box lets the reactions row sit on top of the column at its bottom-start corner
            // instead of taking up layout space.
            Box {
                Column(
                    horizontalAlignment = arrangement.contentAlignment,
                ) {
                    headerContent(messageItem = messageItem)

                    // onUserMentionedClick is passed in as onUserAvatarClick, and regularContent
                    // then forwards it to TextContent as the mention handler.
                    centerContent(
                        isMine = isMine,
                        messageItem = messageItem,
                        onLongItemClick = onLongItemClick,
                        onUserAvatarClick = onUserMentionedClick,
                        onQuotedMessageClick = onQuotedMessageClick,
                        onReactionClick = onReactionClick,
                        onReplyClick = onReplyClick
                    )

                    // The footer is placed last so its trailing spacer separates this message from
                    // the next one.
                    footerContent(messageItem = messageItem, isMine)
                }

                // Deleted messages show no reactions.
                if (!MessageTypeChecks.isDeleted(message)) {
                    val ownReactions = message.ownReactions
                    val reactionCounts = message.reactionCounts
                    // The reaction counts are filtered to types the icon factory supports, and an
                    // empty result becomes null, which skips MessageReactions entirely. Each
                    // remaining type uses the selected painter when the current user's own
                    // reactions include that type. For example, supported types A and B with an
                    // own reaction of type A give A selected and B plain.
                    val iconFactory = ChatTheme.reactionIconFactory

                    // Only reaction types the icon factory supports are shown
                    reactionCounts
                        .filter { iconFactory.isReactionSupported(it.key) }
                        .takeIf { it.isNotEmpty() }
                        ?.map { it.key }
                        ?.map { type ->
                            val isSelected = ownReactions.any { it.type == type }
                            val reactionIcon = iconFactory.createReactionIcon(type)
                            // Each option pairs the chosen painter with the reaction type; the
                            // reaction counts themselves are not passed on.
                            ReactionOptionItemState(
                                if (isSelected) reactionIcon.selectedPainter else reactionIcon.painter,
                                type,
                            )
                        }
                        ?.let { options ->
                            MessageReactions(
                                options,
                                Modifier
                                    .align(Alignment.BottomStart)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = false),
                                        onClick = { onReactionClick(message) },
                                    )
                                    .padding(end = 8.dp, bottom = 8.dp),
                                null,
                            )
                        }
                }
            }

            // The trailing gap comes after the message column, closing the row.
            trailingContent()
        }
    }
}
