/*
 * Lays out a toolbar row holding an optional back button followed by a one-line title, which is
 * chosen from three cases and ellipsized when it is too long.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R

/**
 * Toolbar row (Compose [RowScope]) with an optional back button and a single-line title.
 */
@Composable
internal fun RowScope.EveToolbarContent(
    showBackButton: Boolean,
    onBackPress: () -> Unit,
    hidePrivateChatTitle: Boolean,
    isPrivateChat: Boolean,
    title: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space6),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the button is hidden, the title starts at the row's start, because spacedBy only
        // adds gaps between children that are present.
        if (showBackButton) {
            IconButton(onClick = onBackPress) {
                ToolbarIcons.backIcon()
            }
        }
        // Private chats override title: a hidden private chat title shows an empty string,
        // otherwise the private_chat resource is shown; with isPrivateChat false, title shows even
        // if hidePrivateChatTitle is true.
        val toolbarTitle = when {
            hidePrivateChatTitle && isPrivateChat -> ""
            isPrivateChat -> stringResource(R.string.private_chat)
            else -> title
        }
        Text(
            text = toolbarTitle,
            style = MaterialTheme.typography.getHeadline4(),
            color = MaterialTheme.colorScheme.getZeebra(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
