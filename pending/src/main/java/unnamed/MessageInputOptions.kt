/*
 * Renders a row that shows which input action is active and lets the user cancel it. The active
 * MessageProvider picks both icon and label: a ReplyMessage gets the reply drawable and string,
 * and anything else gets the edit ones. The row spaces a leading icon, the label and a trailing
 * clear icon apart. Only the trailing icon is clickable, and it calls onCancelAction.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun MessageInputOptions(
    activeAction: MessageProvider,
    onCancelAction: () -> Unit,
    modifier: Modifier,
) {
    // Any provider that is not a ReplyMessage falls back to the edit icon and text.
    val isReplyAction = activeAction is ReplyMessage
    val iconRes =
        if (isReplyAction) R.drawable.stream_compose_ic_reply else R.drawable.stream_compose_edit

    val textRes =
        if (isReplyAction) R.string.stream_compose_reply else R.string.stream_compose_edit

    val painter = painterResource(id = iconRes)
    val text = stringResource(id = textRes)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, so contentDescription is null; the label beside it carries the meaning.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = ChatTheme.colors.textLowEmphasis
        )
        Text(
            text = text,
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold
        )
        Icon(
            painter = painterResource(id = R.drawable.stream_compose_input_clear),
            contentDescription = stringResource(id = R.string.stream_compose_cancel),
            modifier = Modifier
                .padding(4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = onCancelAction
                ),
            tint = ChatTheme.colors.textLowEmphasis
        )
    }
}
