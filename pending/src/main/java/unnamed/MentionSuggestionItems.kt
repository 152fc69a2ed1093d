/*
 * Builds the row for one user in a mention suggestion list. MentionSuggestionItem lays out three
 * slots side by side that callers can replace, and each slot receives the same user. By default
 * the first two slots hold the avatar and name composables defined alongside it, and the trailing
 * slot is empty. The whole row is clickable and reports its user back through onMentionSelected.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

/**
 * Shows the user name mentioned in the mention suggestion item.
 *
 * @param user The user represented by the item.
 */
@Composable
internal fun RowScope.DefaultMentionSuggestionItemCenterContent(user: User) {
    // weight(1f) gives the name all row width left after the other slots are measured, so a long
    // name is cut to one line with an ellipsis instead of squeezing the trailing slot.
    Column(
        modifier = Modifier
            .weight(1f)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = user.name,
            color = MaterialTheme.colorScheme.textHighEmphasis,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyBold,
        )
    }
}

/**
 * Represents the avatar Composable for the mention suggestion item.
 *
 * @param user The user represented by the item.
 */
@Composable
internal fun DefaultMentionSuggestionItemLeadingContent(user: User) {
    UserAvatar(
        user = user,
        alwaysShowOnlineIndicator = true,
        modifier = Modifier
            .padding(end = 8.dp)
            .size(ChatTheme.dimens.v),
    )
}

/**
 * Clickable row for a user that can be mentioned; a click passes the user to [onMentionSelected].
 */
@Composable
internal fun MentionSuggestionItem(
    user: User,
    onMentionSelected: (User) -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: @Composable RowScope.(User) -> Unit = { DefaultMentionSuggestionItemLeadingContent(it) },
    centerContent: @Composable RowScope.(User) -> Unit = { DefaultMentionSuggestionItemCenterContent(it) },
    trailingContent: @Composable RowScope.(User) -> Unit = {},
) {
    // Remembered so the same interaction source survives recomposition, giving each item one
    // stable object for its click and ripple state.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = remember(user, onMentionSelected) { { onMentionSelected(user) } },
            )
            .padding(
                horizontal = ChatTheme.dimens.t,
                vertical = ChatTheme.dimens.u,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The call order of the slots fixes their left-to-right order under Arrangement.Start;
        // each slot runs in RowScope, so it can use weight or alignment like the default center
        // content.
        leadingContent(user)
        centerContent(user)
        trailingContent(user)
    }
}
