/*
 * Builds the two Compose slots for chat history actions, a toolbar row and a bottom sheet column,
 * from two flags and three callbacks given at construction. Both slots read the same captured
 * values, but they choose their entries differently. The toolbar always offers a new chat and adds
 * delete-all and delete-single icons by flag. The sheet shows only delete-all when hasCustomChats
 * is true. Otherwise it shows start-new and, on the chat screen, delete-single.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

/**
 * All values are read-only, so each instance keeps the slot contents fixed; a change in a flag
 * needs a new instance.
 */
internal class EveComposableSlot(
    private val hasCustomChats: Boolean,
    private val onDeleteAllChats: () -> Unit,
    private val onStartNewChat: () -> Unit,
    private val isFromChatScreen: Boolean,
    private val onDeleteSingleChat: () -> Unit,
) {
    // Action icons of the chat history toolbar.
    val singleChatSlot: @Composable RowScope.() -> Unit = {
        if (hasCustomChats) {
            // Delete-all appears only when custom chats exist.
            IconButton(
                onClick = onDeleteAllChats,
                content = ChatHistoryIcons.deleteAllChatsIcon,
            )
        }
        IconButton(
            onClick = onStartNewChat,
            content = ChatHistoryIcons.startNewChatIcon,
        )
        if (isFromChatScreen) {
            // Delete-single is offered only when the slot is shown from the chat screen.
            IconButton(
                onClick = onDeleteSingleChat,
                content = ChatHistoryIcons.deleteChatIcon,
            )
        }
    }

    // Entries of the chat options bottom sheet.
    val optionsSheetSlot: @Composable ColumnScope.() -> Unit = {
        if (hasCustomChats) {
            // With custom chats the sheet holds only this entry, so start-new and delete-single
            // are not offered here, unlike in the toolbar.
            EveBottomSheetOption(
                iconRes = R.drawable.ic_delete_all_chats,
                text = stringResource(R.string.eve_delete_all_chats),
                leadingIconTint = MaterialTheme.colorScheme.getRedSet(),
                textColor = MaterialTheme.colorScheme.getRedSet(),
                onClick = onDeleteAllChats,
                shouldOpenIntent = null,
            )
        } else {
            EveBottomSheetOption(
                iconRes = R.drawable.ic_start_chat,
                text = stringResource(R.string.eve_start_new_chat),
                leadingIconTint = MaterialTheme.colorScheme.getZeebra(),
                textColor = MaterialTheme.colorScheme.getZeebra(),
                onClick = onStartNewChat,
                shouldOpenIntent = null,
            )
            // The gap sits between start-new and delete-single, and it is added even when
            // delete-single is left out.
            Spacer(modifier = Modifier.height(SpacingTokens.space16))
            // This check applies only in the no-custom-chats branch, so when hasCustomChats is
            // true delete-single never shows in the sheet.
            if (isFromChatScreen) {
                EveBottomSheetOption(
                    iconRes = R.drawable.ic_delete_single_chat,
                    text = stringResource(R.string.eve_delete_chat),
                    leadingIconTint = MaterialTheme.colorScheme.getRedSet(),
                    textColor = MaterialTheme.colorScheme.getRedSet(),
                    onClick = onDeleteSingleChat,
                    shouldOpenIntent = null,
                )
            }
        }
    }
}
