/*
 * Renders one command suggestion as a full-width clickable row with a ripple.
 * CommandSuggestionItem builds two slot lambdas, the default icon and the default center content,
 * and hands the same Command to each. Inside the center row the command name comes first and its
 * argument text second. Tapping anywhere on the row passes that Command back through
 * onCommandClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Command

@Composable
public fun CommandSuggestionItem(
    command: Command,
    onCommandClick: (Command) -> Unit
) {
    val leadingContent: @Composable RowScope.(Command) -> Unit = { DefaultCommandSuggestionItemLeadingContent() }
    val centerContent: @Composable RowScope.(Command) -> Unit = { DefaultCommandSuggestionItemCenterContent(it) }
    // Remembered so the same interaction source survives recomposition; it is shared by the
    // clickable modifier and the ripple indication, which lets the ripple react to this row's
    // presses.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) {
                // The callback receives the exact Command this row was built from, so the caller
                // can tell which suggestion was chosen.
                onCommandClick(command)
            }
            .padding(horizontal = ChatTheme.dimens.w, vertical = ChatTheme.dimens.x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingContent(command)
        centerContent(command)
    }
}

@Composable
public fun RowScope.DefaultCommandSuggestionItemCenterContent(command: Command) {
    val context = LocalContext.current
    // The argument line is formatted by the string resource from both the command name and its
    // args, so its final wording depends on that resource.
    val commandArgs = context.getString(R.string.stream_compose_command_args, command.name, command.args)
    // weight(1F) gives this row all the width left after the leading icon, so both texts ellipsize
    // only when they overflow that remaining space.
    Row(
        modifier = Modifier
            .weight(1F)
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first character is uppercased: "giphy" becomes "Giphy", and the rest of the
        // name keeps its case.
        Text(
            text = command.name.replaceFirstChar { it.uppercase() },
            style = ChatTheme.typography.f,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ChatTheme.colors.a
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = commandArgs,
            style = ChatTheme.typography.d,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ChatTheme.colors.b
        )
    }
}

@Composable
public fun DefaultCommandSuggestionItemLeadingContent() {
    // The null contentDescription marks the icon as decorative, and the 8dp end padding keeps it
    // apart from the command text.
    Image(
        modifier = Modifier
            .padding(end = 8.dp)
            .size(ChatTheme.dimens.y),
        painter = painterResource(id = R.drawable.stream_compose_command_icon),
        contentDescription = null
    )
}
