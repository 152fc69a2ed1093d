/*
 * Draws a chat message input by reading the text, attachments, action and a permission collection
 * from the composer state and handing them to okb.a with a fixed border and padding. The
 * decoration lambda passes okb.a's inner text field, together with every captured value and
 * content slot, to ComposableLambdaHost. isEnabled reaches only ComposableLambdaHost, while
 * canSendMessage goes to okb.a.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
public fun MVMessageInput(
    messageComposerState: xoc,
    isEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onAttachmentRemoved: (Any) -> Unit,
    modifier: Modifier,
    maxLines: Int = 6,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
    ),
    label: @Composable (Modifier) -> Unit,
    innerLeadingContent: @Composable RowScope.() -> Unit = {},
    innerTrailingContent: @Composable RowScope.() -> Unit = {},
) {
    val inputValueText = messageComposerState.a
    val attachments = messageComposerState.b
    val action = messageComposerState.c
    // This is an exact string match, so a collection without "send-message" makes the flag false.
    val canSendMessage = messageComposerState.j.contains("send-message")

    // The border has zero width and only takes its color from the theme; padding is 16dp
    // horizontally and 8dp vertically.
    okb.a(
        inputValueText,
        onValueChange,
        modifier,
        canSendMessage,
        maxLines,
        BorderStroke(
            width = 0.dp,
            color = ChatTheme.colors.d
        ),
        PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        keyboardOptions,
    ) { innerTextField ->
        ComposableLambdaHost(
            action, messageComposerState, isEnabled,
            attachments, onAttachmentRemoved, innerLeadingContent,
            innerTrailingContent, inputValueText, label, innerTextField,
        )
    }
}
