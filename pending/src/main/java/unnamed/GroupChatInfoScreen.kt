/*
 * Wraps the group chat info content in the app theme, passing the user, navigator, state, admin
 * flag and three member-action callbacks through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.MVTheme
import io.getstream.chat.android.models.User

@Composable
fun GroupChatInfoScreen(
    user: User?,
    navigator: ChatNavigator,
    state: GroupChatState,
    isAdmin: Boolean,
    removeMemberIntent: (channelPid: String) -> Unit,
    removeUserIntent: (channelPid: String) -> Unit,
    blockUserIntent: (channelPid: String, channelType: String) -> Unit,
) {
    // GroupChatInfoContent is drawn inside MVTheme so it picks up that theme.
    MVTheme {
        GroupChatInfoContent(
            navigator = navigator,
            user = user,
            state = state,
            isAdmin = isAdmin,
            removeMemberIntent = removeMemberIntent,
            removeUserIntent = removeUserIntent,
            blockUserIntent = blockUserIntent
        )
    }
}
