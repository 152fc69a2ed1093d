/*
 * Renders a chat message's text in Compose, picking color and typography from the sender and the
 * emoji content of the message. If the annotated string built from the text carries any string
 * annotations, it is drawn through ClickableText. ClickableText keeps the latest layout so a tap
 * position can be turned into a character offset. AnnotatedLinkClickHandler then opens the
 * annotation whose range covers that offset. Text without annotations is drawn with plain Text,
 * with padding dropped for emoji-only messages that are not replies.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * A composable that renders the text of a given message.
 *
 * @param message Message object to extract all the data about a particular message.
 * @param currentUser The current user.
 * @param onLongItemClick Handler when the user long presses the message.
 */
@Composable
public fun MessageText(
    message: Message,
    currentUser: User?,
    onLongItemClick: (Message) -> Unit,
) {
    val context = LocalContext.current

    // Color comes from the own or other message theme. It is used only to build the annotated
    // string, while the style chosen below may come from typography.
    val textColor = if (message.isMine(currentUser)) {
        ChatTheme.ownMessageTheme.textStyle.color
    } else {
        ChatTheme.otherMessageTheme.textStyle.color
    }

    val annotatedString = message.text.buildAnnotatedString(textColor)
    // Annotations of any tag across the text are collected, and a non-empty result switches
    // rendering to the clickable path.
    val urlAnnotations = annotatedString.getStringAnnotations(0, annotatedString.lastIndex)

    // The single-emoji check runs first, so a message that passes both emoji checks gets the
    // emphasis style rather than italic.
    val textStyle = when {
        message.isSingleEmoji() -> ChatTheme.typography.emphasis
        message.isEmojiOnly() -> ChatTheme.typography.italic
        else -> {
            if (message.isMine(currentUser)) {
                ChatTheme.ownMessageTheme.textStyle
            } else {
                ChatTheme.otherMessageTheme.textStyle
            }
        }
    }

    // A tap opens the first annotation whose start ≤ offset < end. A tap outside every range does
    // nothing, and a long press reports the whole message.
    if (urlAnnotations.isNotEmpty()) {
        ClickableText(
            text = annotatedString,
            style = textStyle,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            onItemLongClick = { onLongItemClick(message) },
            onItemClick = AnnotatedLinkClickHandler(urlAnnotations, context),
        )
    } else {
        // Emoji-only messages without a reply are drawn without padding.
        val padding = if (message.isEmojiOnly() && message.replyTo == null) 0.dp else 12.dp
        // Vertical padding uses the same condition as the horizontal: 0.dp for emoji-only messages
        // without a reply, otherwise 8.dp. clipToBounds keeps the glyphs inside the measured
        // bounds.
        Text(
            text = annotatedString,
            style = textStyle,
            modifier = Modifier
                .padding(
                    horizontal = padding,
                    vertical = if (message.isEmojiOnly() && message.replyTo == null) 0.dp else 8.dp,
                )
                .clipToBounds(),
        )
    }
}

/**
 * Wraps BasicText with tap and long-press detection. Taps that arrive before the first layout are
 * ignored because no layout result is stored yet.
 */
@Composable
internal fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onItemLongClick: () -> Unit = {},
    onItemClick: (Int) -> Unit,
) {
    // Remembered across recompositions and replaced on every layout, then also forwarded to the
    // caller's onTextLayout.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    BasicText(
        text = text,
        style = style,
        modifier = modifier.then(
            Modifier.pointerInput(onItemClick, onItemLongClick) {
                // The gesture block restarts when either callback changes. A tap is mapped through
                // the stored layout to a character offset, so a tap over the fifth character
                // passes 4 to onItemClick.
                detectTapGestures(onTap = { position ->
                    layoutResult?.let {
                        onItemClick(it.getOffsetForPosition(position))
                    }
                }, onLongPress = {
                    onItemLongClick()
                })
            },
        ),
        softWrap = softWrap,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        },
    )
}

/**
 * Opens the link found at the tapped text offset.
 *
 * @param links Links in the text
 * @param context Used to open the link.
 */
private fun AnnotatedLinkClickHandler(
    links: List<AnnotatedString.Range<String>>?,
    context: Context?,
): (Int) -> Unit = { offset: Int ->
    links?.firstOrNull { offset in it.start until it.end }?.let { url ->
        context?.openLink(url.item)
    }
}
