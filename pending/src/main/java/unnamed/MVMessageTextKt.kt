/*
 * Renders a chat message's text in Compose, picking one of three layouts. MVMessageText first
 * builds an annotated string with MessageTextFormatter. If that string carries string annotations,
 * ClickableText shows it and taps open the tapped annotation's value as a URI. Otherwise, if the
 * message mentions users, highlightedTextView styles each "@name" and a tap passes the matching
 * user to onClick; otherwise plain Text is shown. ClickableText keeps the latest TextLayoutResult
 * so a tap position can be mapped to a character offset.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.capitalizeIt
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Draws an optional sender-name header, then BasicText; a tap becomes a character offset through
 * the stored layout and goes to onClick, while a long press calls onLongClick with no offset.
 */
@Composable
fun ClickableText(
    isSentByUser: Boolean,
    message: Message,
    isMine: Boolean,
    positions: List<MessagePosition>?,
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLongClick: () -> Unit,
    onClick: (Int) -> Unit
) {
    // Null until the first onTextLayout call, and taps that arrive before then are dropped.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on both callbacks, so the gesture detector restarts and never calls a stale lambda
    // after either one changes.
    val pressIndicator = Modifier.pointerInput(onClick, onLongClick) {
        detectTapGestures(
            onLongPress = { onLongClick() },
            onTap = { position ->
                layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
            }
        )
    }
    // Sender name above the bubble for the listed group positions
    if (!isSentByUser && isMine && message.replyTo == null) {
        // The list must equal one of these exactly, order included; for example [BOTTOM] or
        // [BOTTOM, TOP] shows no name, and a null list never matches.
        if (positions == listOf(MessagePosition.TOP) ||
            positions == listOf(MessagePosition.TOP, MessagePosition.BOTTOM) ||
            positions == listOf(MessagePosition.NONE)
        ) {
            Text(
                text = message.user.name.capitalizeIt(),
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                color = colorResource(
                    if (isMine) UserColors.colorFor(message.cid, message.user.id) else R.color.weak
                ),
                overflow = overflow,
                maxLines = 1,
                style = TypographyStyles.senderName(MaterialTheme.typography)
            )
        }
    }
    // Saving the layout here is what the tap handler reads; the caller's onTextLayout still runs
    // afterward.
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}

/**
 * Branches by priority: annotations first, mentions second, plain text last, so a message with
 * both links and mentions only gets link taps.
 */
@Composable
fun MVMessageText(
    modifier: Modifier = Modifier,
    isMine: Boolean,
    message: Message,
    positions: List<MessagePosition>?,
    user: User?,
    onLongItemClick: (Message) -> Unit,
    onClick: ((User) -> Unit)?
) {
    val localContext = LocalContext.current
    val textColor = ThemeColors.messageTextColor(MaterialTheme.colorScheme)
    val buildAnnotatedText = MessageTextFormatter.buildAnnotatedText(message.text, textColor)
    // Whether this list is empty decides if the link branch below is used.
    val stringAnnotations = buildAnnotatedText.getStringAnnotations(0, buildAnnotatedText.lastIndex)
    val noMentionedUsers = message.mentionedUsers.isEmpty()
    // The single-emoji check runs before the few-emoji check, so a message that passes both gets
    // the singleEmoji style.
    val messageTextStyle: TextStyle = if (MessageUtils.isSingleEmojiMessage(message)) {
        ChatTheme.typography.singleEmoji
    } else if (MessageUtils.isFewEmojiMessage(message)) {
        ChatTheme.typography.emojiOnly
    } else {
        TypographyStyles.messageBody(MaterialTheme.typography)
    }
    if (stringAnnotations.isNotEmpty()) {
        // A tap inside [start, end) of the first matching annotation starts an ACTION_VIEW intent
        // for that annotation's item; a tap outside every annotation does nothing.
        ClickableText(
            GradientModifierHelper.isSentByUser(message, user),
            message,
            isMine,
            positions,
            buildAnnotatedText,
            modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            messageTextStyle,
            onLongClick = { onLongItemClick(message) },
            onClick = { offset ->
                stringAnnotations.firstOrNull { offset in it.start until it.end }?.let { annotation ->
                    localContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                }
            }
        )
    } else if (!noMentionedUsers) {
        // This path displays highlightedTextView's output built from the raw message text, not the
        // formatter's annotated string.
        val annotatedString = highlightedTextView(message.text, message.mentionedUsers, textColor)
        ClickableText(
            GradientModifierHelper.isSentByUser(message, user),
            message,
            isMine,
            positions,
            annotatedString,
            modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            messageTextStyle,
            onLongClick = { onLongItemClick(message) },
            onClick = { offset ->
                message.mentionedUsers.firstOrNull { mentioned ->
                    val mention = "@" + mentioned.name
                    // Only the first "@name" occurrence counts; for "hi @Ann" the span is 3 until
                    // 7, so a tap at 5 picks Ann, and users are tried in list order. When onClick
                    // is null, the tap is ignored.
                    val start = buildAnnotatedText.text.indexOf(mention)
                    start != -1 && offset in start until start + mention.length
                }?.let { onClick?.invoke(it) }
            }
        )
    } else {
        // Emoji-only messages get no padding; other text gets 12dp on the sides and 8dp above and
        // below.
        val horizontalPadding = if (MessageUtils.isEmojiOnlyMessage(message)) 0.dp else 12.dp
        val verticalPadding = if (MessageUtils.isEmojiOnlyMessage(message)) 0.dp else 8.dp
        Column(modifier = modifier) {
            // Same sender-name rule as ClickableText, but with 8dp end padding and clipped
            // overflow.
            if (!GradientModifierHelper.isSentByUser(message, user) && isMine && message.replyTo == null) {
                if (positions == listOf(MessagePosition.TOP) ||
                    positions == listOf(MessagePosition.TOP, MessagePosition.BOTTOM) ||
                    positions == listOf(MessagePosition.NONE)
                ) {
                    Text(
                        text = message.user.name.capitalizeIt(),
                        modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 8.dp),
                        color = colorResource(
                            if (isMine) UserColors.colorFor(message.cid, message.user.id) else R.color.weak
                        ),
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = TypographyStyles.senderName(MaterialTheme.typography)
                    )
                }
            }
            // clipToBounds stops glyphs from drawing outside this text's bounds, including when
            // the padding is zero.
            Text(
                text = buildAnnotatedText,
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding).clipToBounds(),
                style = messageTextStyle
            )
        }
    }
}

/**
 * Reads MaterialTheme.colorScheme, so it must be called from composition.
 */
@Composable
fun highlightedTextView(text: String, userNames: List<User>, textColor: Color): AnnotatedString {
    return buildAnnotatedString {
        append(text)
        // A base span in textColor covers the whole text, so characters outside mentions are still
        // colored.
        addStyle(SpanStyle(color = textColor), 0, text.length)
        for (mentioned in userNames) {
            val mention = "@" + mentioned.name
            // indexOf is case-sensitive and finds only the first occurrence; for "hey @Bo" with
            // user Bo it returns 4, so 4 until 7 is underlined, and a name that is not found adds
            // no style.
            val itemIndex = text.indexOf(mention)
            if (itemIndex != -1) {
                addStyle(
                    SpanStyle(
                        color = ThemeColors.mentionColor(MaterialTheme.colorScheme),
                        textDecoration = TextDecoration.Underline
                    ),
                    itemIndex,
                    mention.length + itemIndex
                )
            }
        }
    }
}
