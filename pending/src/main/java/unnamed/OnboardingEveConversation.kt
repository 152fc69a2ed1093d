/*
 * Renders the onboarding chat with the assistant as a scrolling list of assistant and user
 * messages, followed by a tappable confirmation card. A floating button scrolls down whenever the
 * end of the list is out of view. OnboardingEveConversation owns one LazyListState and hands it to
 * MessagesWidget, so the list, the button's visibility check, the button's scroll and the
 * auto-scroll effect all read and move the same scroll position. MessagesWidget picks EveItem or
 * UserItem for each message and always adds ConfirmWidget as the final item, whose tap passes the
 * resolved prompt string up through onConfirm.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.getStatusBarHeight
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import kotlinx.coroutines.launch

/**
 * Places the list centered at widthFraction of the width inside the system bar insets and overlays
 * the scroll-down button at the bottom; contentHeight and startGap only feed the list's top and
 * bottom padding.
 */
@Composable
internal fun OnboardingEveConversation(
    contentHeight: Dp,
    startGap: Dp,
    widthFraction: Float,
    chat: EveOnboardingChat,
    onConfirm: (String) -> Unit
) {
    // Shared by the list, the visibility check and both scroll calls, which is what lets the
    // button and the effect act on the list.
    val listState = rememberLazyListState()
    // Needed because animateScrollToItem suspends and the button's onClick is not a coroutine.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        MessagesWidget(
            contentHeight = contentHeight,
            startGap = startGap,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(widthFraction)
                .fillMaxHeight(),
            listState = listState,
            chat = chat,
            onConfirm = onConfirm
        )

        // Visible while the last item is not yet fully shown
        val visibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
        // totalItemsCount is the messages plus the confirm card, so with 3 messages it is 4: the
        // button shows if the last visible index is 0 to 2, or if index 3 is visible but its
        // bottom edge (offset + size) passes viewportEndOffset; with no items laid out or nothing
        // visible it stays hidden.
        val buttonVisible = listState.layoutInfo.totalItemsCount != 0 &&
                visibleItem != null &&
                (visibleItem.index < listState.layoutInfo.totalItemsCount - 1 ||
                        visibleItem.offset + visibleItem.size > listState.layoutInfo.viewportEndOffset)

        // buttonVisible reads layoutInfo, so it is recomputed as the list scrolls; the offset
        // lambdas use the button's full height, so it slides in from and out to just below its own
        // position.
        AnimatedVisibility(
            visible = buttonVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Spacing.Space28)
                .size(50.dp),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            FilledIconButton(
                onClick = {
                    scope.launch {
                        // The last index is always the confirm card, since MessagesWidget adds it
                        // after every message.
                        listState.animateScrollToItem(
                            listState.layoutInfo.totalItemsCount - 1,
                            -Int.MAX_VALUE / 2
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                shape = DefaultShape,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.mvBorderMedium,
                    contentColor = MaterialTheme.colorScheme.mvPotent,
                )
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }

    // Keyed on the last message, so the effect restarts, cancelling any running scroll, when a
    // message is appended or the last one changes.
    LaunchedEffect(chat.messages.lastOrNull()) {
        // When the assistant has just replied, the target is the message before the reply, so the
        // user's message is aimed at; with [Eve, User, Eve] lastIndex 2 becomes 1, and with [Eve,
        // User] it stays 1.
        val userIndex = if (chat.messages.lastOrNull() is EveOnboardingChat.Message.EveMessage) {
            chat.messages.lastIndex - 1
        } else {
            chat.messages.lastIndex
        }
        // coerceAtLeast keeps the index valid when the list is empty (lastIndex -1) or holds a
        // single assistant message (0 - 1 = -1); both scroll to item 0.
        listState.animateScrollToItem(userIndex.coerceAtLeast(0), -Int.MAX_VALUE / 2)
    }
}

/**
 * Builds the items in order: one per message, then the confirm card.
 */
@Composable
private fun MessagesWidget(
    contentHeight: Dp,
    startGap: Dp,
    modifier: Modifier,
    listState: LazyListState,
    chat: EveOnboardingChat,
    onConfirm: (String) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(
            start = Spacing.ListHorizontal,
            top = contentHeight - getStatusBarHeight() + Spacing.ListTop,
            end = Spacing.ListHorizontal,
            bottom = startGap
        )
    ) {
        // A message of neither subtype still takes an item slot but draws nothing, which keeps
        // item indexes equal to chat.messages indexes for the scroll logic above.
        items(chat.messages) { message ->
            if (message is EveOnboardingChat.Message.EveMessage) {
                EveItem(message = message)
            } else if (message is EveOnboardingChat.Message.UserMessage) {
                UserItem(message = message, bottomPadding = 0.dp)
            }
        }
        item {
            ConfirmWidget(onConfirm = onConfirm)
        }
    }
}

/**
 * Shows the assistant icon above the message text, and animateItem animates the item's placement
 * as the list changes; at its only call bottomPadding and isError keep their defaults, so the text
 * shows with no extra padding.
 */
@Composable
private fun LazyItemScope.EveItem(
    bottomPadding: Dp = 0.dp,
    message: EveOnboardingChat.Message.EveMessage,
    isError: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .animateItem(),
        verticalArrangement = Arrangement.spacedBy(Spacing.ItemGap),
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_eve_ai),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Start),
            tint = EveIconTint
        )
        // Keying the content on the pair crossfades whenever either the error flag or the message
        // changes.
        AnimatedContent(
            targetState = Pair(isError, message),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { (error, eveMessage) ->
            if (error) {
                // Replaces the message text with a fixed downtime string while error is true.
                ErrorText()
            } else {
                Text(
                    text = eveMessage.text,
                    color = MaterialTheme.colorScheme.textPrimary,
                    style = MaterialTheme.typography.chatBody
                )
            }
        }
    }
}

/**
 * Right-aligns the user's text in a bubble whose top-end corner uses the tail radius, unlike the
 * other three corners.
 */
@Composable
private fun LazyItemScope.UserItem(
    message: EveOnboardingChat.Message.UserMessage,
    bottomPadding: Dp
) {
    val screenWidth = screenSize().width
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .animateItem()
    ) {
        Text(
            text = message.text,
            modifier = Modifier
                .widthIn(max = screenWidth * 0.78f)
                .align(Alignment.TopEnd)
                .background(
                    userBubbleColor(),
                    RoundedCornerShape(
                        topStart = Radius.Bubble,
                        topEnd = Radius.BubbleTail,
                        bottomEnd = Radius.Bubble,
                        bottomStart = Radius.Bubble
                    )
                )
                .padding(horizontal = Spacing.ItemGap, vertical = Spacing.ItemVertical),
            color = MaterialTheme.colorScheme.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.chatBody
        )
    }
}

/**
 * Full-width bordered card with a title and description; a tap anywhere on it sends the prompt
 * string to onConfirm.
 */
@Composable
private fun LazyItemScope.ConfirmWidget(onConfirm: (String) -> Unit) {
    val shape = RoundedCornerShape(Radius.Card)
    // Resolved here because stringResource is composable and cannot be called inside the clickable
    // lambda.
    val prompt = stringResource(R.string.eve_onboarding_confirm_prompt)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.cardBackground, shape)
            .border(1.dp, MaterialTheme.colorScheme.cardBorder, shape)
            .clickable { onConfirm(prompt) }
            .padding(horizontal = Spacing.CardHorizontal, vertical = Spacing.ItemVertical)
            .animateItem(),
        verticalArrangement = Arrangement.spacedBy(Spacing.CardContentGap)
    ) {
        Text(
            text = stringResource(R.string.eve_onboarding_confirm_title),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.chatBody
        )
        Text(
            text = stringResource(R.string.eve_onboarding_confirm_desc),
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.chatCaption
        )
    }
}

/**
 * Shown by EveItem in place of the message text when its error flag is set.
 */
@Composable
private fun ErrorText() {
    Text(
        text = stringResource(R.string.eve_chat_downtime),
        color = MaterialTheme.colorScheme.textPrimary,
        style = MaterialTheme.typography.chatBody
    )
}
