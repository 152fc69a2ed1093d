/*
 * Composable that picks a style, a display string and a color for a quoted chat message, then
 * draws it as one padded, clipped Text that ends with an ellipsis. The style comes from the emoji
 * checks first, and otherwise from whether the quoting message belongs to the current user. The
 * string falls back from the message text to details of the first attachment. The color switches
 * to a Material scheme color when the whole string is a URL or an e-mail address.
 */
package unnamed

import android.webkit.URLUtil
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.utils.StringUtils
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Renders the text of a quoted message. Links and e-mail addresses get a color from the
 * Material color scheme.
 *
 * @param message Message to show.
 * @param user The current user.
 * @param modifier Modifier for styling.
 * @param parentMessage The message holding the quote; picks the own or other message theme.
 * @param maxLines Maximum number of lines shown.
 */
@Composable
public fun QuotedMessageText(
    message: Message,
    user: User?,
    modifier: Modifier = Modifier,
    parentMessage: Message?,
    maxLines: Int,
) {

    val firstAttachment = CollectionUtils.firstOrNull(message.attachments)
    // The emoji checks take priority over ownership, and isOnlyEmojis is tested before
    // isFewEmojiMessage, so a message matching both gets singleEmoji.
    val textStyle: TextStyle = when {
        MessageUtils.isOnlyEmojis(message) -> {
            ChatThemeLocals.typography.current.singleEmoji
        }
        MessageUtils.isFewEmojiMessage(message) -> {
            ChatThemeLocals.typography.current.emojiOnly
        }
        else -> {
            // A null parentMessage falls through to the own-message theme.
            if (parentMessage != null && !LayoutInflaterProvider.isOwnMessage(parentMessage, user)) {
                ChatThemeLocals.otherMessageTheme.current.textStyle
            } else {
                ChatThemeLocals.ownMessageTheme.current.textStyle
            }
        }
    }

    // Fallback order: non-blank text, then the attachment name, the attachment text, the image
    // title, the giphy title, the file title when an asset URL or upload exists, and finally a
    // title based on the attachment type.
    val quotedMessageText = when {
        !message.text.isNullOrBlank() -> {
            message.text
        }
        else -> {
            when {
                firstAttachment != null -> {
                    when {
                        firstAttachment.name != null -> {
                            firstAttachment.name
                        }
                        firstAttachment.text != null -> {
                            firstAttachment.text
                        }
                        AttachmentTypes.isImage(firstAttachment) -> {
                            stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_image)
                        }
                        AttachmentTypes.isGiphy(firstAttachment) -> {
                            stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_giphy)
                        }
                        DimenUtils.getAssetUrl(firstAttachment) != null
                            || firstAttachment.upload != null -> {
                                stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_file)
                            }
                        else -> {
                            // file, video and audio all map to the same file title string.
                            when (firstAttachment.type) {
                                "file" -> {
                                    stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_file)
                                }
                                "video" -> {
                                    stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_file)
                                }
                                "audio" -> {
                                    stringResource(id = R.string.stream_compose_messenger_ui_attachment_title_file)
                                }
                                else -> {
                                    // Other types fall back to message.text, which at this point
                                    // is null or blank.
                                    message.text
                                }
                            }
                        }
                    }
                }
                else -> {
                    message.text
                }
            }
        }
    }

    // Throws when no branch produced text. For example, a null text with no attachments fails
    // here, while an empty "" text passes and shows nothing.
    checkNotNull(quotedMessageText) { "quotedMessageText is null. Cannot display invalid message title." }

    // Uses the same ownership test as textStyle, but only this theme's textStyle.color is used
    // below.
    var textColor = if (parentMessage != null && !LayoutInflaterProvider.isOwnMessage(parentMessage, user)) {
        ChatThemeLocals.otherMessageTheme.current
    } else {
        ChatThemeLocals.ownMessageTheme.current
    }
    // Checks the whole string, so text that merely contains a link inside other words does not
    // count.
    val isLink = URLUtil.isValidUrl(quotedMessageText) || StringUtils.isEmailValid(quotedMessageText)

    // Links get the color from ColorSchemeHelper.getPurpleSet on the Material scheme; other text
    // keeps the chosen theme's text color.
    val annotatedMsg =  AnnotatedTextBuilder.buildAnnotatedText(quotedMessageText, if (isLink) ColorSchemeHelper.getPurpleSet(MaterialTheme.colorScheme) else textColor.textStyle.color)

    // Padding comes from the theme dimens, and clipToBounds stops the text from drawing outside
    // its bounds.
    Text(
        modifier = modifier
            .padding(
                horizontal = ChatThemeLocals.dimens.current.horizontalPadding,
                vertical = ChatThemeLocals.dimens.current.verticalPadding,
            )
            .clipToBounds(),
        text = annotatedMsg,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle,
    )
}
